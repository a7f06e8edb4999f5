/*
 * Tests the paid-event listener binder pair against a stub that stores events in a list and
 * reports whether it holds any. One test goes through a proxy: hasPaidEvent is false, one event is
 * sent, and then it is true. The other checks that asInterface returns null for null, the stub
 * itself for a local stub, and a proxy around any other binder.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnPaidEventListenerTest {
    final List<PaidEventData> events = new ArrayList<>();
    final OnPaidEventListenerStub stub = new OnPaidEventListenerStub() {
        // The answer is derived from the recorded list, so the proxy's reply reflects the calls
        // made before it.
        public boolean hasPaidEvent() { return !events.isEmpty(); }
        public void onPaidEvent(PaidEventData event) { events.add(event); }
    };

    @Test
    public void proxySendsPaidEventAndAsksHasPaidEvent() {
        PaidEventListener proxy = new OnPaidEventListenerProxy(stub);
        assertFalse(proxy.hasPaidEvent());
        proxy.onPaidEvent(new PaidEventData());
        assertEquals(1, events.size());
        assertTrue(proxy.hasPaidEvent());
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy() {
        assertNull(OnPaidEventListenerStub.asInterface(null));
        // A stub passed as its own binder is found through its local interface, so no proxy is
        // created.
        assertSame(stub, OnPaidEventListenerStub.asInterface(stub));
        Binder remote = new Binder();
        PaidEventListener proxy = OnPaidEventListenerStub.asInterface(remote);
        assertTrue(proxy instanceof OnPaidEventListenerProxy);
        assertSame(remote, proxy.asBinder());
    }
}
