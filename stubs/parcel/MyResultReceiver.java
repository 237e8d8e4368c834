// androidx.core's ResultReceiver.MyResultReceiver (package-private there): the binder that delivers a sent
// result to its ResultReceiver.
package parcel;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;

public final class MyResultReceiver extends IResultReceiver.Stub {
    public final ResultReceiver receiver;

    public MyResultReceiver(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        receiver.onResult(resultCode, resultData);
    }
}
