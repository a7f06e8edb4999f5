/*
 * Sending side of the ad listener: each callback passes a fixed integer code to I0, 1 loaded, 2
 * failed to load, 3 opened, 4 clicked, 5 swipe, 6 closed, 7 impression, 8 app event, 9 muted.
 * Codes 2 and 8 write an argument first, the error code as an int and the event through lo.d.
 * These codes must stay equal to the ones AdListenerStub dispatches on, or events reach the wrong
 * callback.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.lo;

public final class AdListenerProxy extends jo implements AdListener {
    AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = h0();
        data.writeInt(errorCode);
        I0(2, data);
    }

    @Override
    public final void onAdClosed() {
        I0(6, h0());
    }

    @Override
    public final void onAdLoaded() {
        I0(1, h0());
    }

    @Override
    public final void onAdOpened() {
        I0(3, h0());
    }

    @Override
    public final void onAdClicked() {
        I0(4, h0());
    }

    @Override
    public final void onAdImpression() {
        I0(7, h0());
    }

    @Override
    public final void onAdSwipe() {
        I0(5, h0());
    }

    @Override
    public final void onAdMuted() {
        I0(9, h0());
    }

    @Override
    public final void onAppEvent(AppEventData event) {
        Parcel data = h0();
        lo.d(data, event);
        I0(8, data);
    }
}
