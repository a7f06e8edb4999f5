// Stands in for the ad SDK's base binder proxy: writes the interface token and sends transactions to the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class jo implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected jo(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Obtains a data parcel that opens with this interface's token.
     */
    protected final Parcel h0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends a transaction and returns its reply, past the exception header; the caller recycles it.
     */
    protected final Parcel w0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        reply.readException();
        return reply;
    }

    /**
     * Sends a transaction whose reply carries only the exception header.
     */
    protected final void I0(int code, Parcel data) {
        w0(code, data).recycle();
    }
}
