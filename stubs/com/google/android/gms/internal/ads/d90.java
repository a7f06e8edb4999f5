// Stands in for the ad SDK's mediation adapter binder stub: only its conversion of a binder into a e90.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class d90 {
    private static final String DESCRIPTOR = e90.class.getName();

    private d90() {
    }

    /**
     * Null for a null binder, the local object when in the same process, else a proxy.
     */
    public static e90 H5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof e90 ? (e90) local : new Proxy(binder);
    }

    private static final class Proxy extends jo implements e90 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
