/*
 * Checks that, under Robolectric with a plain Application, the resolved process name is the
 * application's package name.
 */
package app.process;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessNameResolverTest {
  @Test public void givesTheAppProcessName() {
    assertEquals("talnetia.scanwordos", ProcessNameResolver.getProcessName());
  }
}
