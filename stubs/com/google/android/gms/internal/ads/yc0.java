// Stands in for the ad SDK's ad overlay creator binder interface: it makes an overlay for a wrapped activity.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface yc0 extends IInterface {
    IBinder zze(IObjectWrapper activity) throws RemoteException;
}
