/*
 * Puts an interstitial ad into the host screen's field once it loads and decides what happens when
 * the ad is shown. The mode passed at construction picks both the host class cast in setAd and the
 * FullScreenContentCallback used. Load, show, dismiss and failure events all go through setAd, so
 * the host's interstitialAd field is the only shared state. The host must be the class its mode
 * names, or every callback throws ClassCastException.
 */
package app.dialogs;

import android.app.Activity;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.MonthActivity;
import com.drarofen.calendar.panchanga.rashiphala.MuhurthActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationImageActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.RasiphalaluMain;
import com.drarofen.calendar.panchanga.rashiphala.SisuNameActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;
import com.drarofen.calendar.panchanga.rashiphala.VasthuluActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamContentActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdCallback;
import age.age_diff;
import bmi.Bmirange;
import calculator.CompoundInterest;
import calculator.EMICalulcation;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;
import cybetec.audio_play;
import dorvovia.Clock_Activity;
import dorvovia.NW_Activity;
import dorvovia.Toss_Activity;
import eltazo.Main_cash;
import ixtadex.QRScannerActivity;
import quavitec.Compasss_Activity;
import stop_watch.Main_stop;

/**
 * The interstitial load callback of every screen. mode names the host: the loaded ad goes into the host's
 * interstitial field. Showing it clears the field, and dismissing it finishes the host, so the ad is the
 * last step of leaving the screen; an ad that fails to show clears the field and finishes the host too.
 * Modes 27 and 28 hand that part to ads.AdCallback.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * This is the host screen. It is read by setAd and, through the enclosing instance, by the
     * anonymous callback.
     */
    public final Activity activity;
    /**
     * Each host passes its own number, such as 8 from Bmirange and 11 from GstCalulation. Modes 0
     * to 27 each have a case in setAd. Mode 28 and any other value fall to
     * WebviewAnmegamContentActivity.
     */
    public final int mode;

    public AdLoadCallback(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The field is filled before the content callback is attached, so the host holds the ad
        // even in the modes that hand events to AdCallback.
        setAd(ad);
        switch (mode) {
            // For mode 27, setAd has already stored the ad in WebviewActivityNew, and AdCallback
            // gets kind 1.
            case 27:
                ad.setFullScreenContentCallback(new AdCallback(this, 1));
                return;
            // For mode 28, the ad was stored through setAd's default case in
            // WebviewAnmegamContentActivity, and AdCallback gets kind 0.
            case 28:
                ad.setFullScreenContentCallback(new AdCallback(this, 0));
                return;
            default:
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field once the ad is on screen means the same ad object is
                        // not kept after it has been shown.
                        setAd(null);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Finishing here makes dismissing the ad the last step of leaving the
                        // screen.
                        activity.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        // The field is cleared as well, because this path never reaches
                        // onAdShowedFullScreenContent.
                        setAd(null);
                        activity.finish();
                    }
                });
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // This leaves the host's field null, the same state it is in after a shown ad.
        setAd(null);
    }

    /**
     * Writes ad, or null, into the host's interstitialAd field. For example, mode 8 casts the
     * activity to Bmirange and sets Bmirange.interstitialAd.
     */
    private void setAd(InterstitialAd ad) {
        switch (mode) {
            case 0: ((Compasss_Activity) activity).interstitialAd = ad; break;
            case 1: ((Clock_Activity) activity).interstitialAd = ad; break;
            case 2: ((NW_Activity) activity).interstitialAd = ad; break;
            case 3: ((Toss_Activity) activity).interstitialAd = ad; break;
            case 4: ((Main_stop) activity).interstitialAd = ad; break;
            case 5: ((QRScannerActivity) activity).interstitialAd = ad; break;
            case 6: ((age_diff) activity).interstitialAd = ad; break;
            case 7: ((audio_play) activity).interstitialAd = ad; break;
            case 8: ((Bmirange) activity).interstitialAd = ad; break;
            case 9: ((CompoundInterest) activity).interstitialAd = ad; break;
            case 10: ((EMICalulcation) activity).interstitialAd = ad; break;
            case 11: ((GstCalulation) activity).interstitialAd = ad; break;
            case 12: ((SimpleInterestActivity) activity).interstitialAd = ad; break;
            case 13: ((Main_cash) activity).interstitialAd = ad; break;
            case 14: ((DayActivity) activity).interstitialAd = ad; break;
            case 15: ((FestivalActivity) activity).interstitialAd = ad; break;
            case 16: ((MainActivity) activity).interstitialAd = ad; break;
            case 17: ((MonthActivity) activity).interstitialAd = ad; break;
            case 18: ((MuhurthActivity) activity).interstitialAd = ad; break;
            case 19: ((NotificationImageActivity) activity).interstitialAd = ad; break;
            case 20: ((NotificationTextActivity) activity).interstitialAd = ad; break;
            case 21: ((PanjaHoraActivity) activity).interstitialAd = ad; break;
            case 22: ((RasiphalaluMain) activity).interstitialAd = ad; break;
            case 23: ((SisuNameActivity) activity).interstitialAd = ad; break;
            case 24: ((UpavasamActivity) activity).interstitialAd = ad; break;
            case 25: ((VasthuluActivity) activity).interstitialAd = ad; break;
            case 26: ((WebviewActivity) activity).interstitialAd = ad; break;
            case 27: ((WebviewActivityNew) activity).interstitialAd = ad; break;
            default: ((WebviewAnmegamContentActivity) activity).interstitialAd = ad; break;
        }
    }
}
