/*
 * Wraps a single int as a safe-parcelable object. It writes the value inside an object header
 * under field id 2. The CREATOR must read the same id to rebuild it.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelableCreator(1);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written between beginObjectHeader and finishObjectHeader, and the position
        // returned here is what finishObjectHeader needs.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Field id 2 is the contract with the reading side; changing it breaks parcels that are
        // already written or read elsewhere.
        SafeParcelWriter.writeInt(out, 2, this.value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
