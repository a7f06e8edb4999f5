// Stands in for the ad SDK's ad overlay binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface vc0 extends IInterface {
}
