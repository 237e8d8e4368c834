// Stand-in for the Google Mobile Ads SDK's binder proxy base (not served): obtainParcel starts a call with
// the interface token, transact sends it. The IAdLoader calls the in-tree proxy does not write itself
// (codes 2 to 5, as AdLoaderStub reads them) are sent from here.
package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.AdRequestParcel;

public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int mode;

    public RemoteProxy(IBinder remote, String descriptor, int mode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public String getErrorMessage() {
        Parcel reply = transact(obtainParcel(), 2);
        String message = reply.readString();
        reply.recycle();
        return message;
    }

    public boolean isLoading() {
        Parcel reply = transact(obtainParcel(), 3);
        boolean loading = reply.readInt() != 0;
        reply.recycle();
        return loading;
    }

    public String getMediationAdapter() {
        Parcel reply = transact(obtainParcel(), 4);
        String adapter = reply.readString();
        reply.recycle();
        return adapter;
    }

    public void onAdFailed(AdRequestParcel request, int errorCode) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.ads.ParcelHelper.writeParcelable(data, request);
        data.writeInt(errorCode);
        transact(data, 5).recycle();
    }
}
