/*
 * Checks ElevationOverlayProvider, which tints a colour by elevation only when the theme turns the
 * overlay on. The cases show that only the theme's background colour is tinted, that the input
 * colour's alpha is kept, and that zero elevation changes nothing. A theme without the overlay
 * leaves every colour as it is.
 */
package app.theme;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import talnetia.scanwordos.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElevationOverlayProviderTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test public void tintsThemeBackgroundByElevation() {
    ElevationOverlayProvider provider =
        new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.ElevationOverlay));
    assertTrue(provider.isEnabled());
    // 8dp: white at alpha 30 over #121212, then red at alpha 5.
    assertEquals(0xFF312C2C, provider.applyIfEnabled(0xFF121212, 8f));
    // The same colour at half alpha gets the same tint but keeps its 0x80 alpha, so blending works
    // on colour channels only.
    assertEquals(0x80312C2C, provider.applyIfEnabled(0x80121212, 8f));
    // At zero elevation no overlay is added.
    assertEquals(0xFF121212, provider.applyIfEnabled(0xFF121212, 0f));
    // A colour other than the theme background is left untouched even at 8dp.
    assertEquals(0xFF222222, provider.applyIfEnabled(0xFF222222, 8f));
  }

  @Test public void themeWithoutOverlayLeavesColours() {
    // The application's default theme does not turn the overlay on.
    ElevationOverlayProvider provider = new ElevationOverlayProvider(app);
    assertFalse(provider.isEnabled());
    assertEquals(0xFF121212, provider.applyIfEnabled(0xFF121212, 8f));
  }
}
