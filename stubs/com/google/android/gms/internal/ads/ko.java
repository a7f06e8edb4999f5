// Stands in for the ad SDK's base binder stub: checks the interface token and hands each call transaction to G5.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ko extends Binder implements IInterface {
    protected ko(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes past the call range are the binder's own (interface, dump, ping).
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return G5(code, data, reply, flags);
    }

    /**
     * Decodes one call transaction; false when the code is unknown.
     */
    protected abstract boolean G5(int code, Parcel data, Parcel reply, int flags);
}
