// Stand-in for a shrinker-merged Parcelable.Creator of the Google Mobile Ads SDK (not served): kind 0 reads
// an AdRequestParcel, kind 1 an IntParcelable.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 0) {
            return new AdRequestParcel(in.readString(), in.readInt());
        }
        int end = SafeParcelReader.validateObjectHeader(in);
        int value = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            if (SafeParcelReader.getFieldId(header) == 2) {
                value = SafeParcelReader.readInt(in, header);
            } else {
                SafeParcelReader.skipUnknownField(in, header);
            }
        }
        return new IntParcelable(value);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 0 ? new AdRequestParcel[size] : new IntParcelable[size];
    }
}
