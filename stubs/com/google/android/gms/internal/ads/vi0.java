// Stands in for the ad SDK's rewarded interstitial ad binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface vi0 extends IInterface {
}
