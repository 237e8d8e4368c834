/*
 * A parcelable callback holder. Writing it to a parcel sends a binder built from this object, so
 * the receiving side can reach it; onResult itself does nothing here.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ResultReceiverCreator();
    public IResultReceiver receiver;

    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            // Inside the lock, only the first write creates the binder wrapper, and later writes
            // reuse it.
            if (this.receiver == null) {
                this.receiver = new MyResultReceiver(this);
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
