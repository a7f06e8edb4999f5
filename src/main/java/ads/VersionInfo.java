/*
 * Parcelable version record of a major int, a minor int and a version string; the no-argument
 * constructor fills fixed default values, and writeToParcel encodes the three fields under field
 * ids 1 to 3.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    private final int major;
    private final int minor;
    private final String versionString;

    public VersionInfo() {
        this(240304702, 240304000, "23.0.0");
    }

    public VersionInfo(int major, int minor, String versionString) {
        this.major = major;
        this.minor = minor;
        this.versionString = versionString;
    }

    public final String getVersionString() {
        return this.versionString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position from beginObjectHeader must be passed to finishObjectHeader to close
        // the object, and the field ids 1, 2 and 3 are part of the encoded form.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        // With false as the last argument, a null versionString is left out of the parcel rather
        // than written as a null.
        SafeParcelWriter.writeString(parcel, 3, this.versionString, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public final int getMinor() {
        return this.minor;
    }
}
