// Stands in for the ad SDK's app event record, passed whole from proxy to stub; these files read nothing from it.
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppEventData implements Parcelable {
    public static final Parcelable.Creator<AppEventData> CREATOR = new Parcelable.Creator<AppEventData>() {
        @Override
        public AppEventData createFromParcel(Parcel parcel) {
            return new AppEventData();
        }

        @Override
        public AppEventData[] newArray(int size) {
            return new AppEventData[size];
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
