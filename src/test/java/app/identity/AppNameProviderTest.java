/*
 * Checks that AppNameProvider returns the application label and remembers the first lookup,
 * whether it found a label or null. The second case removes the package from Robolectric's package
 * manager to make the lookup fail. It then reinstalls the package to show that neither a
 * remembered label nor a remembered null is looked up again.
 */
package app.identity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppNameProviderTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test public void givesTheAppLabel() {
    assertEquals("Сканворды", new AppNameProvider(context).getAppName());
  }

  @Test public void looksUpOnlyOnceEvenWhenNull() throws Exception {
    PackageManager pm = context.getPackageManager();
    PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
    AppNameProvider loaded = new AppNameProvider(context);
    // This first call stores the label before the package is removed, so later calls on this
    // provider must not need the package manager.
    loaded.getAppName();
    shadowOf(pm).removePackage(context.getPackageName());
    AppNameProvider missing = new AppNameProvider(context);
    assertNull(missing.getAppName());
    assertEquals("Сканворды", loaded.getAppName());
    // Reinstalling the package does not help the provider that already got null: its null result
    // is remembered, not retried.
    shadowOf(pm).installPackage(info);
    assertNull(missing.getAppName());
  }
}
