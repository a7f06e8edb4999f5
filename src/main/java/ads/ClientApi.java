package ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.oc0;
import com.google.android.gms.internal.ads.og0;
import com.google.android.gms.internal.ads.t40;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.wf0;

import wrapping.WrappedObject;

/**
 * Factory interface for remote ad objects. Each method has a matching transaction code in
 * ClientApiStub.
 */
public interface ClientApi extends IInterface {
    /**
     * Dispatched from transaction 13.
     */
    AdManager createBannerAd(WrappedObject wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);

    wf0 createRewardedVideo(WrappedObject wrapper, e90 adapter, int version);

    AdManager createAdLoaderBuilder(WrappedObject wrapper, AdSizeParcel adSize, String adUnitId, int version);

    SearchAdLoader createSearchAdView(WrappedObject wrapper, String adUnitId, e90 adapter, int version);

    v40 createNativeAdLoader(WrappedObject wrapper, e90 adapter, int version, t40 callback);

    /**
     * Dispatched from transaction 2.
     */
    AdManager createAdManagerBanner(WrappedObject wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);

    vi0 createRewardedInterstitial(WrappedObject wrapper, e90 adapter, int version);

    AppOpenAdManager createAppOpenAd(WrappedObject wrapper, e90 adapter, int version);

    /**
     * Dispatched from transaction 12.
     */
    og0 createInAppPurchase(WrappedObject wrapper, String adUnitId, e90 adapter, int version);

    vc0 createOverlay(WrappedObject wrapper);

    h00 createAdInspector(WrappedObject first, WrappedObject second);

    oc0 createBannerLoader(WrappedObject wrapper, e90 adapter, int version);

    VersionInfoProvider getVersionInfo(WrappedObject wrapper, int version);

    m00 createCustomRenderer(WrappedObject first, WrappedObject second, WrappedObject third);

    /**
     * Dispatched from transaction 1. It has the same signature as createBannerAd.
     */
    AdManager createBannerAdSlot(WrappedObject wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);
}
