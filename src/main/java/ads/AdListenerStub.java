/*
 * Receiving side of the ad listener: G5 maps each incoming code to the matching abstract callback
 * and replies with no exception, and subclasses supply the callbacks. Only code 2 (an int error
 * code) and code 8 (an AppEventData) carry arguments, read before their callback runs.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.lo;

public abstract class AdListenerStub extends ko implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * The nested checks act as a switch: code 1 reaches the final block, codes 2 to 9 share the
     * reply after the chain, and any other code returns false with nothing written to reply.
     */
    @Override
    protected final boolean G5(int i, Parcel parcel, Parcel reply, int flags) {
        if (i != 1) {
            if (i == 2) {
                int errorCode = parcel.readInt();
                lo.c(parcel);
                onAdFailedToLoad(errorCode);
            } else if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            onAdClosed();
                        } else if (i == 7) {
                            onAdImpression();
                        } else if (i != 8) {
                            if (i != 9) {
                                return false;
                            }
                            onAdMuted();
                        } else {
                            AppEventData event = (AppEventData) lo.a(parcel, AppEventData.CREATOR);
                            lo.c(parcel);
                            onAppEvent(event);
                        }
                    } else {
                        onAdSwipe();
                    }
                } else {
                    onAdClicked();
                }
            } else {
                onAdOpened();
            }
            reply.writeNoException();
            return true;
        }
        onAdLoaded();
        reply.writeNoException();
        return true;
    }
}
