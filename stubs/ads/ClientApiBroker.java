// Stands in for the ad SDK's client API broker: logs offline calls and holds the overlay factory and exception reporter its tasks use.
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.vc0;

public final class ClientApiBroker {
    private final OverlayFactory overlayFactory;
    private td0 reporter;

    public ClientApiBroker(OverlayFactory overlayFactory) {
        this.overlayFactory = overlayFactory;
    }

    static void logCall(Context context, String call) {
        Log.i("Ads", call + " called offline in " + context.getPackageName());
    }

    static void setReporter(ClientApiBroker broker, td0 reporter) {
        broker.reporter = reporter;
    }

    static td0 getReporter(ClientApiBroker broker) {
        return broker.reporter;
    }

    static OverlayFactory getOverlayFactory(ClientApiBroker broker) {
        return broker.overlayFactory;
    }

    /**
     * Makes an ad overlay for an activity in this process.
     */
    public interface OverlayFactory {
        vc0 c(Activity activity);
    }
}
