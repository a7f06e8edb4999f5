// Stands in for the ad SDK's ad overlay binder stub: only its conversion of a binder into a vc0.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class uc0 {
    private static final String DESCRIPTOR = vc0.class.getName();

    private uc0() {
    }

    /**
     * Null for a null binder, the local object when in the same process, else a proxy.
     */
    public static vc0 H5(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof vc0 ? (vc0) local : new Proxy(binder);
    }

    private static final class Proxy extends jo implements vc0 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
