// Stands in for the ad SDK's VersionInfo reader: reads the fields VersionInfo writes into its safe-parcel header.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator<VersionInfo> {
    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int major = 0;
        int minor = 0;
        String versionString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    versionString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfo(major, minor, versionString);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
