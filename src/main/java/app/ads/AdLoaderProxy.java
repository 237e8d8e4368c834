package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ParcelHelper;

import app.binder.RemoteProxy;

public final class AdLoaderProxy extends RemoteProxy implements AdLoader {
    public AdLoaderProxy(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor, mode);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, adRequestParcel);
        // This passes 1 to transact, the same code that AdLoaderStub.dispatchTransaction reads as a
        // loadAd request.
        transact(data, 1);
    }
}
