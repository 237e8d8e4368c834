// Stand-in for a shrinker-merged Parcelable.Creator of the Google Mobile Ads SDK (not served): kind 0 reads
// an AdRequestParcel, kind 1 an IntParcelable.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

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
        int end = app.parcel.ParcelWriter.readObjectEnd(in);
        int value = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = app.parcel.ParcelWriter.fieldSize(in, header);
            int start = in.dataPosition();
            if ((header & 0xffff) == 2) {
                value = in.readInt();
            }
            in.setDataPosition(start + size);
        }
        return new IntParcelable(value);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 0 ? new AdRequestParcel[size] : new IntParcelable[size];
    }
}
