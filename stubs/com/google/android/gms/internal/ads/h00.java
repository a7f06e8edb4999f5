// Stands in for the ad SDK's ad inspector binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface h00 extends IInterface {
}
