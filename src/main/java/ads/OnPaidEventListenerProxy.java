/*
 * Sending side of the paid event listener: onPaidEvent sends code 1 with the event written by
 * lo.d, and hasPaidEvent sends code 2 and reads a boolean from the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.lo;

public final class OnPaidEventListenerProxy extends jo implements PaidEventListener {
    OnPaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean hasPaidEvent() {
        Parcel reply = w0(2, h0());
        boolean result = lo.g(reply);
        // The reply is recycled only after its value has been read, and it must not be touched
        // afterwards.
        reply.recycle();
        return result;
    }

    @Override
    public final void onPaidEvent(PaidEventData event) {
        Parcel data = h0();
        lo.d(data, event);
        I0(1, data);
    }
}
