/*
 * Robolectric tests of the ad listener binder pair. The first sends nine events through an
 * AdListenerProxy wrapped around a recording stub. It checks that the stub saw them in the same
 * order, with the failure code and the event's presence intact. The second checks that the stub
 * refuses a transaction code it does not handle, without calling any callback.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListenerTest {
    final List<String> events = new ArrayList<>();
    final AdListenerStub stub = new AdListenerStub() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailedToLoad(int code) { events.add("failed " + code); }
        public void onAdOpened() { events.add("opened"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdSwipe() { events.add("swipe"); }
        public void onAdClosed() { events.add("closed"); }
        public void onAdImpression() { events.add("impression"); }
        // Records only whether the event arrived non-null, which is all the test compares.
        public void onAppEvent(AppEventData event) { events.add("event " + (event != null)); }
        public void onAdMuted() { events.add("muted"); }
    };

    @Test
    public void proxySendsEachEventToItsStubCallback() {
        AdListenerProxy proxy = new AdListenerProxy(stub);
        proxy.onAdLoaded();
        proxy.onAdFailedToLoad(3);
        proxy.onAdOpened();
        proxy.onAdClicked();
        proxy.onAdSwipe();
        proxy.onAdClosed();
        proxy.onAdImpression();
        proxy.onAppEvent(new AppEventData());
        proxy.onAdMuted();
        assertEquals(Arrays.asList("loaded", "failed 3", "opened", "clicked", "swipe", "closed",
                "impression", "event true", "muted"), events);
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        Parcel data = Parcel.obtain();
        // The interface token is written first so that the refusal can only come from code 10
        // being unhandled, not from a missing descriptor.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdListener");
        assertFalse(stub.transact(10, data, Parcel.obtain(), 0));
        assertTrue(events.isEmpty());
    }
}
