// Stand-in for the Google Mobile Ads SDK's ad request parcel (not served): the request's settings as sent
// over the ad loader binder; here the ad unit id and the request's timeout.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel implements Parcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelableCreator(0);
    public final String adUnitId;
    public final int timeoutMillis;

    public AdRequestParcel(String adUnitId, int timeoutMillis) {
        this.adUnitId = adUnitId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(adUnitId);
        out.writeInt(timeoutMillis);
    }
}
