/*
 * Reacts to full-screen ad events for one of two host activities reached through
 * loadCallback.activity, with type choosing the class the host is cast to. A shown ad clears the
 * host's interstitialAd field. Dismissal finishes the host, and a failure to show both clears the
 * field and finishes the host.
 */
package ads;

import android.util.Log;

import app.dialogs.AdLoadCallback;

import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamContentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * type selects the host cast: 0 means WebviewAnmegamContentActivity, anything else means
 * WebviewActivityNew. loadCallback is the AdLoadCallback that loaded the ad; its activity is the host.
 */
public final class AdCallback extends FullScreenContentCallback {
    public final int type;
    public final AdLoadCallback loadCallback;

    public AdCallback(AdLoadCallback loadCallback, int type) {
        this.type = type;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                ((WebviewAnmegamContentActivity) this.loadCallback.activity).finish();
                return;
            // Any type other than 0 casts to WebviewActivityNew, so a host of another class throws
            // ClassCastException.
            default:
                Log.d("TAG", "The ad was dismissed.");
                ((WebviewActivityNew) this.loadCallback.activity).finish();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Like a dismissal, this clears the host's interstitialAd and finishes the host.
        switch (this.type) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                ((WebviewAnmegamContentActivity) this.loadCallback.activity).interstitialAd = null;
                ((WebviewAnmegamContentActivity) this.loadCallback.activity).finish();
                return;
            default:
                Log.d("TAG", "The ad failed to show.");
                ((WebviewActivityNew) this.loadCallback.activity).interstitialAd = null;
                ((WebviewActivityNew) this.loadCallback.activity).finish();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clearing interstitialAd as soon as the ad appears means a later back press handled by
        // ActivityBackCallback with type 0 finds null and finishes the host rather than showing
        // the used ad again.
        switch (this.type) {
            case 0:
                ((WebviewAnmegamContentActivity) this.loadCallback.activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                ((WebviewActivityNew) this.loadCallback.activity).interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                return;
        }
    }
}
