// Stands in for the ad SDK's rewarded video ad binder interface; these files only pass it along.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface wf0 extends IInterface {
}
