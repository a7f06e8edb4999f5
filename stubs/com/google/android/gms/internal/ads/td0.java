// Stands in for the ad SDK's exception reporter: logs each reported exception with where it happened.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class td0 {
    private final Context context;

    private td0(Context context) {
        this.context = context;
    }

    public static td0 c(Context context) {
        return new td0(context);
    }

    public void a(Throwable e, String where) {
        Log.w("Ads", where + " failed in " + this.context.getPackageName(), e);
    }
}
