/*
 * Binder interface of the factories the client API serves: each takes the caller's object as an
 * IObjectWrapper, most also an e90 adapter and an int version, and returns a new interface for one
 * ad kind, such as banners, rewarded ads, native loaders, overlays or version info. ClientApiStub
 * decodes incoming calls into these methods.
 */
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

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientApi extends IInterface {
    AdManager createBannerAd(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);

    wf0 createRewardedVideo(IObjectWrapper wrapper, e90 adapter, int version);

    /**
     * The only AdManager factory with no e90 adapter argument.
     */
    AdManager createAdLoaderBuilder(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, int version);

    SearchAdLoader createSearchAdView(IObjectWrapper wrapper, String adUnitId, e90 adapter, int version);

    /**
     * The only factory with a t40 callback, which follows the version.
     */
    v40 createNativeAdLoader(IObjectWrapper wrapper, e90 adapter, int version, t40 callback);

    AdManager createAdManagerBanner(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);

    vi0 createRewardedInterstitial(IObjectWrapper wrapper, e90 adapter, int version);

    AppOpenAdManager createAppOpenAd(IObjectWrapper wrapper, e90 adapter, int version);

    og0 createInAppPurchase(IObjectWrapper wrapper, String adUnitId, e90 adapter, int version);

    vc0 createOverlay(IObjectWrapper wrapper);

    /**
     * createAdInspector and createCustomRenderer take only wrappers, two and three of them, and no
     * version.
     */
    h00 createAdInspector(IObjectWrapper first, IObjectWrapper second);

    oc0 createBannerLoader(IObjectWrapper wrapper, e90 adapter, int version);

    VersionInfoProvider getVersionInfo(IObjectWrapper wrapper, int version);

    m00 createCustomRenderer(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    AdManager createBannerAdSlot(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, e90 adapter, int version);
}
