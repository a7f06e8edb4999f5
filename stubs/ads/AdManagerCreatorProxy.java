// Stands in for the ad SDK's ad manager creator proxy; these files only make it around a binder.
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jo;

public final class AdManagerCreatorProxy extends jo {
    AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }
}
