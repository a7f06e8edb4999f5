// Stands in for the ad SDK's banner loader binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface oc0 extends IInterface {
}
