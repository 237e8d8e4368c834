// androidx.core's android.support.v4.os.IResultReceiver (served) under the name the in-tree ResultReceiver
// copy (parcel.CallbackBinder) uses; of() gives any IResultReceiver this name.
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public interface CallbackProxy extends IResultReceiver {
    static CallbackProxy of(IResultReceiver receiver) {
        return new CallbackProxy() {
            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                receiver.send(resultCode, resultData);
            }

            @Override
            public IBinder asBinder() {
                return receiver.asBinder();
            }
        };
    }
}
