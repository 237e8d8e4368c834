/*
 * Unpacks incoming binder transactions by code and routes each to the matching AdLoader method
 * that a subclass implements. Codes 1 and 5 carry an AdRequestParcel, which is read before the
 * subclass is called. Codes 2 to 4 write a value into the reply. Any other code returns false, so
 * the transaction is left unhandled.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderStub;
import com.google.android.gms.internal.ads.ParcelHelper;

public abstract class AdLoaderStub extends BinderStub implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 does not return here; it falls through to the shared writeNoException at the end,
        // as code 5 does.
        if (code == 1) {
            AdRequestParcel request = (AdRequestParcel) ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            loadAd(request);
        } else if (code == 2) {
            String errorMessage = getErrorMessage();
            reply.writeNoException();
            reply.writeString(errorMessage);
            return true;
        } else if (code == 3) {
            boolean loading = isLoading();
            reply.writeNoException();
            // The boolean travels as an int, 1 for loading and 0 otherwise, so the proxy side must
            // read an int and compare it to nonzero.
            reply.writeInt(loading ? 1 : 0);
            return true;
        } else if (code == 4) {
            String mediationAdapter = getMediationAdapter();
            reply.writeNoException();
            reply.writeString(mediationAdapter);
            return true;
        } else {
            if (code != 5) {
                return false;
            }
            AdRequestParcel request = (AdRequestParcel) ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
            // The error code is read after the parcelable, so the sender must write them in that
            // same order.
            int errorCode = data.readInt();
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailed(request, errorCode);
        }
        reply.writeNoException();
        return true;
    }
}
