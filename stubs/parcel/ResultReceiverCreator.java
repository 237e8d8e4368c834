// Stand-in for androidx.core's ResultReceiver CREATOR: reads the result receiver's binder back.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

public final class ResultReceiverCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        ResultReceiver receiver = new ResultReceiver();
        receiver.receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
        return receiver;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
