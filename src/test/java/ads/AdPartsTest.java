/*
 * Checks two ad parts. The creator converter must map null to null, a plain remote binder to a new
 * proxy around it, and a binder with a local interface attached to that local object. A
 * VersionInfo written to a parcel must read back with the same minor number and version string.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPartsTest {
    @Test
    public void converterGivesNullTheLocalCreatorOrANewProxy() {
        assertNull(AdManagerCreatorConverter.INSTANCE.b(null));
        Binder remote = new Binder();
        AdManagerCreatorProxy proxy = (AdManagerCreatorProxy) AdManagerCreatorConverter.INSTANCE.b(remote);
        assertSame(remote, proxy.asBinder());
        Binder local = new Binder();
        // Attaching the proxy under this descriptor makes the binder's queryLocalInterface return
        // it, so the converter should hand back the proxy itself.
        local.attachInterface(proxy, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
        assertSame(proxy, AdManagerCreatorConverter.INSTANCE.b(local));
    }

    @Test
    public void versionInfoReadsBackWhatItWrites() {
        Parcel parcel = Parcel.obtain();
        new VersionInfo(3, 2, "1.0").writeToParcel(parcel, 0);
        // The parcel must be rewound to the start before reading, or the read would begin past the
        // written data.
        parcel.setDataPosition(0);
        VersionInfo read = VersionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.getMinor());
        assertEquals("1.0", read.getVersionString());
    }
}
