// Stand-in for play-services-basement's SafeParcelWriter/SafeParcelReader (internal): a safe parcel is an
// object header (20293 = 0x4f45) with its length, then fields, each a header of id | size << 16
// (size 0xffff means the size follows as an int).
package app.parcel;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginObject(Parcel out, int objectHeader) {
        out.writeInt(objectHeader | 0xffff0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void putHeader(Parcel out, int fieldId, int size) {
        out.writeInt(fieldId | (size << 16));
    }

    public static void endObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static int fieldSize(Parcel in, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : in.readInt();
    }

    public static int readObjectEnd(Parcel in) {
        int header = in.readInt();
        int size = fieldSize(in, header);
        return in.dataPosition() + size;
    }
}
