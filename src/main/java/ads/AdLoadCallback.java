/*
 * Receives the result of an app-open ad load started by AppOpenAdManager.loadAd and stores a
 * loaded ad with its load time on that manager.
 */
package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AppOpenAd> {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    /**
     * Failures are ignored, so the manager keeps its earlier state and the next loadAd tries
     * again.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }
}
