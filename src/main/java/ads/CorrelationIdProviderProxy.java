/*
 * Proxy bound to the correlation id provider descriptor; it adds no methods to its jo base.
 */
package ads;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jo;

public final class CorrelationIdProviderProxy extends jo {
    CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
