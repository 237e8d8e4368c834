package adlisteners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the shared static banners: mode 0 the tools hub's banner, 2 the rasi screens' banner. A banner
 * that fails to load is dropped, so the screens hide its container and the next visit loads a new one.
 */
public final class BannerAdListener extends AdListener {
    public final int mode;

    public BannerAdListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (mode == 0) {
            ixtadex.MainActivity.adView = null;
        } else {
            com.drarofen.calendar.panchanga.rashiphala.MainActivity.rasiAdView = null;
        }
    }
}
