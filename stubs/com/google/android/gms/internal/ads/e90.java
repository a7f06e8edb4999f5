// Stands in for the ad SDK's mediation adapter binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface e90 extends IInterface {
}
