/*
 * Drives ClientApiStub's transaction handling for every factory code listed in CALLS. For each
 * entry, a parcel is built with the interface token and the arguments in the listed order. The Api
 * subclass records which factory method ran and its arguments, reduced to comparable values, and
 * returns one shared Result binder that must come back in the reply. The second test checks that
 * codes 4 and 7 reply with a null binder without calling any factory, and that code 18 is refused.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientApiStubTest {
    /**
     * One binder implements every result type, so every factory can return the same object and the
     * reply can be checked by identity.
     */
    static final class Result extends Binder implements AdManager, wf0, SearchAdLoader, v40, vi0,
            AppOpenAdManager, og0, vc0, h00, oc0, VersionInfoProvider, m00 {
        public IBinder asBinder() { return this; }
    }

    /** Records the factory method called, with wrappers unwrapped and binder objects as their binders. */
    static final class Api extends ClientApiStub {
        final Result result = new Result();
        String name;
        List<Object> args;

        Result r(Object... a) {
            // The calling factory's name is taken from the stack trace, where index 1 is the
            // method that called r.
            name = new Throwable().getStackTrace()[1].getMethodName();
            args = new ArrayList<>();
            for (Object o : a) {
                // Wrappers become the object they hold, interfaces become their binders and size
                // parcels become the marker "size", so the list compares directly with the values
                // the test wrote.
                args.add(o instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) o)
                        : o instanceof IInterface ? ((IInterface) o).asBinder() : o instanceof AdSizeParcel ? "size" : o);
            }
            return result;
        }

        public AdManager createBannerAd(IObjectWrapper w, AdSizeParcel s, String u, e90 a, int v) { return r(w, s, u, a, v); }
        public wf0 createRewardedVideo(IObjectWrapper w, e90 a, int v) { return r(w, a, v); }
        public AdManager createAdLoaderBuilder(IObjectWrapper w, AdSizeParcel s, String u, int v) { return r(w, s, u, v); }
        public SearchAdLoader createSearchAdView(IObjectWrapper w, String u, e90 a, int v) { return r(w, u, a, v); }
        public v40 createNativeAdLoader(IObjectWrapper w, e90 a, int v, t40 c) { return r(w, a, v, c); }
        public AdManager createAdManagerBanner(IObjectWrapper w, AdSizeParcel s, String u, e90 a, int v) { return r(w, s, u, a, v); }
        public vi0 createRewardedInterstitial(IObjectWrapper w, e90 a, int v) { return r(w, a, v); }
        public AppOpenAdManager createAppOpenAd(IObjectWrapper w, e90 a, int v) { return r(w, a, v); }
        public og0 createInAppPurchase(IObjectWrapper w, String u, e90 a, int v) { return r(w, u, a, v); }
        public vc0 createOverlay(IObjectWrapper w) { return r(w); }
        public h00 createAdInspector(IObjectWrapper w, IObjectWrapper x) { return r(w, x); }
        public oc0 createBannerLoader(IObjectWrapper w, e90 a, int v) { return r(w, a, v); }
        public VersionInfoProvider getVersionInfo(IObjectWrapper w, int v) { return r(w, v); }
        public m00 createCustomRenderer(IObjectWrapper w, IObjectWrapper x, IObjectWrapper y) { return r(w, x, y); }
        public AdManager createBannerAdSlot(IObjectWrapper w, AdSizeParcel s, String u, e90 a, int v) { return r(w, s, u, a, v); }
    }

    // code, arguments (Wrapper, Size, Unit id, binder Object, Int), factory method
    static final String[] CALLS = {"1 WSUOI createBannerAdSlot", "2 WSUOI createAdManagerBanner",
        "3 WUOI createSearchAdView", "5 WW createAdInspector", "6 WOI createRewardedVideo", "8 W createOverlay",
        "9 WI getVersionInfo", "10 WSUI createAdLoaderBuilder", "11 WWW createCustomRenderer",
        "12 WUOI createInAppPurchase", "13 WSUOI createBannerAd", "14 WOI createRewardedInterstitial",
        "15 WOI createBannerLoader", "16 WOIO createNativeAdLoader", "17 WOI createAppOpenAd"};

    /**
     * Every request parcel starts with the interface descriptor, which the stub checks before it
     * reads any arguments.
     */
    static Parcel data() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IClientApi");
        return data;
    }

    @Test
    public void eachCodeReadsItsArgumentsInOrderCallsItsFactoryAndRepliesWithItsBinder() throws Exception {
        for (String call : CALLS) {
            String[] f = call.split(" ");
            Parcel data = data();
            List<Object> expected = new ArrayList<>();
            for (int k = 0; k < f[1].length(); k++) {
                Object arg = f[1].charAt(k) == 'S' ? "size" : f[1].charAt(k) == 'O' ? new Binder() : f[1].charAt(k) == 'I' ? (Object) k : "a" + k;
                expected.add(arg);
                switch (f[1].charAt(k)) {
                    case 'W': data.writeStrongBinder(ObjectWrapper.wrap(arg).asBinder()); break;
                    // Only the presence of a size is compared, since r turns any AdSizeParcel into
                    // "size".
                    case 'S': lo.d(data, new AdSizeParcel()); break;
                    case 'U': data.writeString((String) arg); break;
                    case 'O': data.writeStrongBinder((IBinder) arg); break;
                    default: data.writeInt(k);
                }
            }
            Api api = new Api();
            Parcel reply = Parcel.obtain();
            // transact returns true only for a handled code; the call string is used as the
            // message so a failure names its entry.
            assertTrue(call, api.transact(Integer.parseInt(f[0]), data, reply, 0));
            assertEquals(f[2], api.name);
            assertEquals(call, expected, api.args);
            // readException must come before the binder because the reply begins with an exception
            // header; it throws if the stub reported an error.
            reply.readException();
            assertSame(call, api.result, reply.readStrongBinder());
        }
    }

    @Test
    public void codes4And7ReplyWithNoBinderAndUnknownCodesAreRefused() throws Exception {
        for (int code : new int[] {4, 7}) {
            Parcel data = data();
            data.writeStrongBinder(ObjectWrapper.wrap("a").asBinder());
            Api api = new Api();
            Parcel reply = Parcel.obtain();
            assertTrue(api.transact(code, data, reply, 0));
            reply.readException();
            // A null binder and no recorded name together show that the stub answered without
            // reaching any factory method.
            assertNull(reply.readStrongBinder());
            assertNull(api.name);
        }
        // 18 is above every listed code, so transact returns false.
        assertFalse(new Api().transact(18, data(), Parcel.obtain(), 0));
    }
}
