// Stand-in for the Google Mobile Ads SDK's app-open loader (not served): the load reports its ad at once.
package appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.RequestConfig;

public final class AppOpenAdLoader {
    private final AdLoadCallback callback;

    public AppOpenAdLoader(Context context, String adUnitId, RequestConfig config, int orientation, AdLoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        callback.onAdLoaded(new AppOpenAd());
    }
}
