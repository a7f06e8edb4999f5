// Stands in for the ad SDK's flag definitions: each flag has a key and a default, and a(Context) points the flag store at a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdConfig;

public final class pw {
    /**
     * Whether the ad overlay is made by a dynamically loaded creator.
     */
    public static final pw ia = new pw("ad_overlay_dynamic", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    private pw(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
        AdConfig.getInstance().load(context);
    }
}
