// Stands in for the ad SDK's custom renderer binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface m00 extends IInterface {
}
