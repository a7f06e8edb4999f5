// Stands in for the ad SDK's native ad loader callback binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface t40 extends IInterface {
}
