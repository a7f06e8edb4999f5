// Stands in for the ad SDK's ad overlay creator binder stub: only its conversion of a binder into a yc0.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class xc0 {
    private static final String DESCRIPTOR = yc0.class.getName();

    private xc0() {
    }

    /**
     * Null for a null binder, the local object when in the same process, else a proxy.
     */
    public static yc0 H5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof yc0 ? (yc0) local : new Proxy(binder);
    }

    private static final class Proxy extends jo implements yc0 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public IBinder zze(IObjectWrapper activity) {
            Parcel data = h0();
            data.writeStrongBinder(activity.asBinder());
            Parcel reply = w0(1, data);
            IBinder overlay = reply.readStrongBinder();
            reply.recycle();
            return overlay;
        }
    }
}
