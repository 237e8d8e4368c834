package ads;

import com.google.android.gms.internal.ads.c6_2;

import java.util.Date;

import adsdk.AdError;
import adload.LoadCallbackBase;

public final class AdLoadCallback extends LoadCallbackBase {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        c6_2 c6Var = (c6_2) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = c6Var;
        // Time in milliseconds, which loadAd compares against its four-hour limit.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
