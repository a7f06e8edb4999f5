/*
 * Singleton converter from a binder object to an AdManagerCreatorProxy: null stays null, and a
 * non-null binder becomes either the local object it already exposes or a new proxy around it.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ik0;

public final class AdManagerCreatorConverter implements ik0 {
    public static final AdManagerCreatorConverter INSTANCE = new AdManagerCreatorConverter();

    private AdManagerCreatorConverter() {
    }

    @Override // com.google.android.gms.internal.ads.ik0
    public final Object b(Object binder) {
        AdManagerCreatorProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
            // The local interface is reused only when it is itself an AdManagerCreatorProxy; any
            // other local object, or none, gets a new proxy.
            proxy = queryLocalInterface instanceof AdManagerCreatorProxy
                    ? (AdManagerCreatorProxy) queryLocalInterface
                    : new AdManagerCreatorProxy((IBinder) binder);
        }
        return proxy;
    }
}
