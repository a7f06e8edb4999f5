/*
 * Server side of the client API: G5 takes a transaction code and a parcel, reads that method's
 * arguments in the exact order the caller wrote them, calls the matching abstract factory of
 * ClientApi, then writes no exception followed by the returned interface through lo.f. Codes 1 to
 * 17 are handled. Code numbers do not follow the declaration order in ClientApi: code 1 reaches
 * createBannerAdSlot, while code 13 reaches createBannerAd.
 */
package ads;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.d90;
import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.s40;
import com.google.android.gms.internal.ads.t40;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ClientApiStub extends ko implements ClientApi {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Returns true for each handled code, and false with nothing written to reply for any code
     * outside 1 to 17; flags is not read.
     */
    @Override
    protected final boolean G5(int i, Parcel parcel, Parcel reply, int flags) {
        // Holds the factory result for the shared reply at the end; cases 4 and 7 skip it and
        // reply on their own.
        IInterface result;
        switch (i) {
            case 1: {
                // Reads must follow the writer's layout exactly: for code 1 that is binder,
                // AdSizeParcel, string, binder, int, and swapping any two misreads every later
                // field.
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) lo.a(parcel, AdSizeParcel.CREATOR);
                String adUnitId = parcel.readString();
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                // In every case lo.c comes after the last argument is read and before the factory
                // runs.
                lo.c(parcel);
                result = createBannerAdSlot(wrapper, adSize, adUnitId, adapter, version);
                break;
            }
            // Codes 1, 2 and 13 read the same five arguments and differ only in the factory that
            // receives them.
            case 2: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) lo.a(parcel, AdSizeParcel.CREATOR);
                String adUnitId = parcel.readString();
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createAdManagerBanner(wrapper, adSize, adUnitId, adapter, version);
                break;
            }
            case 3: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String adUnitId = parcel.readString();
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createSearchAdView(wrapper, adUnitId, adapter, version);
                break;
            }
            // Codes 4 and 7 read one binder, discard it and call no factory, so a caller using
            // either always gets null back through lo.f.
            case 4:
            case 7:
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                lo.c(parcel);
                reply.writeNoException();
                lo.f(reply, null);
                return true;
            // The first binder read becomes the first argument of createAdInspector.
            case 5: {
                IObjectWrapper first = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper second = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                lo.c(parcel);
                result = createAdInspector(first, second);
                break;
            }
            // Codes 6, 14, 15 and 17 share the wrapper, adapter, version layout and differ only in
            // the factory called.
            case 6: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createRewardedVideo(wrapper, adapter, version);
                break;
            }
            case 8: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                lo.c(parcel);
                result = createOverlay(wrapper);
                break;
            }
            // Code 9 carries no adapter, only the wrapper and the version int.
            case 9: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = getVersionInfo(wrapper, version);
                break;
            }
            // The only AdSizeParcel case without an adapter binder, so its int follows the string
            // directly.
            case 10: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) lo.a(parcel, AdSizeParcel.CREATOR);
                String adUnitId = parcel.readString();
                int version = parcel.readInt();
                lo.c(parcel);
                result = createAdLoaderBuilder(wrapper, adSize, adUnitId, version);
                break;
            }
            // Three wrappers in a row, passed to createCustomRenderer in read order.
            case 11: {
                IObjectWrapper first = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper second = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper third = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                lo.c(parcel);
                result = createCustomRenderer(first, second, third);
                break;
            }
            // Same layout as code 3 (wrapper, string, adapter, int), but it calls
            // createInAppPurchase.
            case 12: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String adUnitId = parcel.readString();
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createInAppPurchase(wrapper, adUnitId, adapter, version);
                break;
            }
            case 13: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) lo.a(parcel, AdSizeParcel.CREATOR);
                String adUnitId = parcel.readString();
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createBannerAd(wrapper, adSize, adUnitId, adapter, version);
                break;
            }
            case 14: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createRewardedInterstitial(wrapper, adapter, version);
                break;
            }
            case 15: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createBannerLoader(wrapper, adapter, version);
                break;
            }
            // The only case with a fourth argument: the callback binder comes after the version
            // int, so it is last in the parcel.
            case 16: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                t40 callback = s40.H5(parcel.readStrongBinder());
                lo.c(parcel);
                result = createNativeAdLoader(wrapper, adapter, version, callback);
                break;
            }
            case 17: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                e90 adapter = d90.H5(parcel.readStrongBinder());
                int version = parcel.readInt();
                lo.c(parcel);
                result = createAppOpenAd(wrapper, adapter, version);
                break;
            }
            default:
                return false;
        }
        // writeNoException must precede the result so that the caller reads the status before the
        // returned interface.
        reply.writeNoException();
        lo.f(reply, result);
        return true;
    }
}
