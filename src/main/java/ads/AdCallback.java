package ads;

import android.util.Log;

import app.dialogs.AdLoadCallback;

import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamContentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * type selects the host cast: 0 means WebviewAnmegamContentActivity, anything else means
 * WebviewActivityNew. ad is the AdLoadCallback that loaded the ad; its activity is the host.
 */
public final class AdCallback extends FullScreenContentCallback {
    public final int type;
    public final AdLoadCallback ad;

    public AdCallback(AdLoadCallback loadCallbackBase, int i) {
        this.type = i;
        this.ad = loadCallbackBase;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                ((WebviewAnmegamContentActivity) this.ad.activity).finish();
                return;
            default:
                Log.d("TAG", "The ad was dismissed.");
                ((WebviewActivityNew) this.ad.activity).finish();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Like a dismissal, this clears the host's interstitialAd and finishes the host.
        switch (this.type) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                ((WebviewAnmegamContentActivity) this.ad.activity).interstitialAd = null;
                ((WebviewAnmegamContentActivity) this.ad.activity).finish();
                return;
            default:
                Log.d("TAG", "The ad failed to show.");
                ((WebviewActivityNew) this.ad.activity).interstitialAd = null;
                ((WebviewActivityNew) this.ad.activity).finish();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                ((WebviewAnmegamContentActivity) this.ad.activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                ((WebviewActivityNew) this.ad.activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
