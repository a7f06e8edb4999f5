// Stands in for the ad SDK's paid event record, passed whole from proxy to stub; these files read nothing from it.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaidEventData implements Parcelable {
    public static final Parcelable.Creator<PaidEventData> CREATOR = new Parcelable.Creator<PaidEventData>() {
        @Override
        public PaidEventData createFromParcel(Parcel parcel) {
            return new PaidEventData();
        }

        @Override
        public PaidEventData[] newArray(int size) {
            return new PaidEventData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
