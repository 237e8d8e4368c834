package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackBinder implements Parcelable {
    public static final Parcelable.Creator<CallbackBinder> CREATOR = new android.support.v4.media.session.a_2(10);
    public CallbackProxy binder;

    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
