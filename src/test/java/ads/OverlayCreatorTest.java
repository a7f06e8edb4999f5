/*
 * Tests OverlayCreator's three run paths against a ClientApiBroker whose factory records the
 * activity it was asked for and returns one fixed overlay result. The offline path gives null and
 * logs under the "Ads" tag. The remote path forwards a createOverlay call carrying the activity to
 * a stub API and returns that API's result. The local path uses the broker's factory unless a
 * shared-preferences flag asks for the dynamic creator. JUnit builds a new instance for each test,
 * so every field here starts fresh.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OverlayCreatorTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).get();
    final ClientApiStubTest.Result overlay = new ClientApiStubTest.Result();
    Activity asked;
    /**
     * The factory stores its argument in asked, so a test can tell whether the factory ran and for
     * which activity.
     */
    final ClientApiBroker broker = new ClientApiBroker(a -> {
        asked = a;
        return overlay;
    });
    final OverlayCreator creator = new OverlayCreator(broker, activity);

    @Test
    public void offlineLogsTheCallAndGivesNothing() {
        assertNull(creator.runOffline());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("ad_overlay"));
    }

    @Test
    public void remoteAsksTheClientApiForAnOverlayOfTheActivity() {
        ClientApiStubTest.Api api = new ClientApiStubTest.Api();
        assertSame(api.result, creator.runRemote(api));
        assertEquals("createOverlay", api.name);
        assertEquals(Arrays.asList(activity), api.args);
    }

    @Test
    public void localTakesTheBrokersFactoryUnlessTheFlagAsksForTheDynamicCreator() {
        assertSame(overlay, creator.runLocal());
        assertSame(activity, asked);
        // Cleared so the next assertion only sees a factory call made after the flag is set.
        asked = null;
        // commit writes the flag at once, so the next runLocal already reads it as true.
        activity.getSharedPreferences("ad_flags", 0).edit().putBoolean("ad_overlay_dynamic", true).commit();
        // No dynamic creator can be loaded here: the failure is reported and nothing is given.
        assertNull(creator.runLocal());
        assertNull(asked);
        // After the failed load the broker holds a reporter.
        assertNotNull(ClientApiBroker.getReporter(broker));
    }
}
