package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import E2.a_2;

import app.parcel.ParcelWriter;

public final class IntParcelable extends a_2 {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelableCreator(1);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written between beginObject and endObject, and the position returned here is
        // what endObject needs.
        int start = ParcelWriter.beginObject(out, 20293);
        // header for field 2, four bytes wide
        ParcelWriter.putHeader(out, 2, 4);
        out.writeInt(this.value);
        ParcelWriter.endObject(out, start);
    }
}
