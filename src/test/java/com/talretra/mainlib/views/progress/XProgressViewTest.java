/*
 * Checks that calling fadeIn after a finished fadeOut leaves the progress view visible and fully
 * opaque. Without that, hiding on fade-out could leave the view stuck hidden.
 */
package com.talretra.mainlib.views.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XProgressViewTest {
    @Test public void fadeInAfterFadeOutStaysVisible() {
        XProgressView view = new XProgressView(Robolectric.setupActivity(Activity.class), null);
        view.fadeOut();
        // One second on the paused main looper lets the fade animation and its end action finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, view.getVisibility());
        view.fadeIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view.getVisibility());
        // A zero delta demands exactly full alpha, not a value partway through the fade.
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
