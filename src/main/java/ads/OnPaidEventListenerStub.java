/*
 * Receiving side of the paid event listener: asInterface turns a binder into a PaidEventListener,
 * and G5 dispatches code 1 to onPaidEvent with a read PaidEventData, and code 2 to hasPaidEvent,
 * whose answer goes back as int 1 or 0.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.lo;

public abstract class OnPaidEventListenerStub extends ko implements PaidEventListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * Returns null for a null binder, the local object when the binder is in this process and
     * implements PaidEventListener, and otherwise a new OnPaidEventListenerProxy.
     */
    public static PaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof PaidEventListener) {
            return (PaidEventListener) queryLocalInterface;
        }
        return new OnPaidEventListenerProxy(iBinder);
    }

    @Override
    protected final boolean G5(int i, Parcel parcel, Parcel reply, int flags) {
        if (i != 1) {
            if (i != 2) {
                // Any code other than 1 or 2 returns false with no reply written.
                return false;
            }
            boolean hasPaidEvent = hasPaidEvent();
            reply.writeNoException();
            reply.writeInt(hasPaidEvent ? 1 : 0);
            return true;
        }
        PaidEventData event = (PaidEventData) lo.a(parcel, PaidEventData.CREATOR);
        lo.c(parcel);
        onPaidEvent(event);
        reply.writeNoException();
        return true;
    }
}
