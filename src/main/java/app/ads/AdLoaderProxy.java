package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ParcelHelper;

import app.binder.RemoteProxy;

public final class AdLoaderProxy extends RemoteProxy implements AdLoader {
    public AdLoaderProxy(IBinder iBinder, String descriptor, int mode) {
        super(iBinder, descriptor, mode);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeParcelable(obtainParcel, adRequestParcel);
        // This passes 1 to transact, the same code that AdLoaderStub.dispatchTransaction reads as a
        // loadAd request.
        transact(obtainParcel, 1);
    }
}
