// Stand-in for the ad service behind MyApp.adManager (an ad SDK that isn't served here): it shows
// no ads and only keeps the network its callers set, so that the app's calls run.
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdManager {
    public AdNetwork network = AdNetwork.GOOGLE_ADMOB;
    public boolean initialized;

    public void setAdNetwork(AdNetwork network) {
        this.network = network;
        initialized = false;
    }

    public void initialize() {
        initialized = true;
    }

    public void preload(Activity activity) {
    }

    public void showBanner(Activity activity, FrameLayout container) {
    }

    public void attach(Activity activity, FrameLayout container) {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
