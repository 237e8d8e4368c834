/*
 * Declares the binder-facing operations for loading an ad, querying its load state, and reporting
 * a failed request.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    String getErrorMessage();

    String getMediationAdapter();

    boolean isLoading();

    void loadAd(AdRequestParcel adRequestParcel);

    void onAdFailed(AdRequestParcel adRequestParcel, int errorCode);
}
