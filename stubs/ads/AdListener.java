// Stands in for the ad SDK's ad listener binder interface: one callback per ad event.
package ads;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdSwipe();

    void onAdClosed();

    void onAdImpression();

    void onAppEvent(AppEventData event);

    void onAdMuted();
}
