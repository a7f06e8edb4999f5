// Stands in for the ad SDK's in-app purchase binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface og0 extends IInterface {
}
