package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd c6Var = (AppOpenAd) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = c6Var;
        // Time in milliseconds, which loadAd compares against its four-hour limit.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
