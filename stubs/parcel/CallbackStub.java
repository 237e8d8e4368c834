// androidx.core's ResultReceiver.MyResultReceiver (package-private there): the binder that delivers a sent
// result to its CallbackBinder.
package parcel;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

public final class CallbackStub extends IResultReceiver.Stub implements CallbackProxy {
    public final CallbackBinder receiver;

    public CallbackStub(CallbackBinder receiver) {
        this.receiver = receiver;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        receiver.onResult(resultCode, resultData);
    }
}
