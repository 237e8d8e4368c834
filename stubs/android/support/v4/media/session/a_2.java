// Stand-in for a shrinker-merged Parcelable.Creator of androidx.core/media (kind 10: ResultReceiver's
// CREATOR): reads the result receiver's binder back.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

import parcel.CallbackBinder;
import parcel.CallbackProxy;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        CallbackBinder receiver = new CallbackBinder();
        receiver.binder = CallbackProxy.of(IResultReceiver.Stub.asInterface(in.readStrongBinder()));
        return receiver;
    }

    @Override
    public Object[] newArray(int size) {
        return new CallbackBinder[size];
    }
}
