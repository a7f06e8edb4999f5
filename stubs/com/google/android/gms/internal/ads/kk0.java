// Stands in for the ad SDK's dynamic module loader: makes a named binder class and converts it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

public final class kk0 {
    private kk0() {
    }

    /**
     * Loads the class through the context's class loader, makes one with its no-argument
     * constructor and hands the binder to the converter.
     */
    public static Object b(Context context, String className, ik0<IBinder> converter) throws jk0 {
        IBinder binder;
        try {
            binder = (IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new jk0(e);
        }
        return converter.b(binder);
    }
}
