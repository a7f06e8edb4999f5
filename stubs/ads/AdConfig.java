// Stands in for the ad SDK's flag store: reads each flag from the "ad_flags" preferences of the context last loaded, else its default.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.pw;

public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private SharedPreferences preferences;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        this.preferences = context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE);
    }

    public Object a(pw flag) {
        Object value = this.preferences == null ? null : this.preferences.getAll().get(flag.key);
        return value == null ? flag.defaultValue : value;
    }
}
