package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Looks up the app's name.
 */
public final class AppNames {
  /**
   * The app's label from its manifest, or null when the package can't be found.
   */
  public static String getAppName(Context context) {
    PackageManager packageManager = context.getPackageManager();
    try {
      // Flags 0: the basic application info is enough for the label.
      ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
      return packageManager.getApplicationLabel(info).toString();
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
