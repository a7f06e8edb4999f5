// Stands in for the ad SDK's native ad loader callback binder stub: only its conversion of a binder into a t40.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class s40 {
    private static final String DESCRIPTOR = t40.class.getName();

    private s40() {
    }

    /**
     * Null for a null binder, the local object when in the same process, else a proxy.
     */
    public static t40 H5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof t40 ? (t40) local : new Proxy(binder);
    }

    private static final class Proxy extends jo implements t40 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
