/*
 * Supplies the app name from AppNames, fetching it on the first call only and returning that
 * cached result, null included, on every later call.
 */
package app.identity;

import android.content.Context;

import util.AppNames;

public class AppNameProvider implements NameSupplier {
  private final Context context;
  private String cachedName;
  private boolean loaded = false;

  public AppNameProvider(Context ctx) {
    this.context = ctx;
  }

  @Override
  public String getAppName() {
    if (!loaded) {
      cachedName = AppNames.getAppName(context);
      loaded = true;
    }
    if (cachedName != null) {
      return cachedName;
    }

    return null;
  }
}
