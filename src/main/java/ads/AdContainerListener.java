/*
 * Swaps what an activity's ad container shows once a banner ad finishes loading. The listener is
 * built with a host activity and a kind code. On each callback it casts the host to the activity
 * type that code selects, clears that activity's adContainer and adds one child: the ad view on
 * success, or a fallback view on failure. The notification-text screen's fallback is its
 * statusText rather than an adLabel. The host's real type must match kind, because a mismatch
 * makes the cast throw ClassCastException inside the ad callback.
 */
package ads;

import com.drarofen.calendar.panchanga.rashiphala.DayActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationImageActivity;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import androidx.appcompat.app.AppCompatActivity;

public final class AdContainerListener extends AdListener {
    // 0: DayActivity, 1: MainActivity, 2: NotificationImageActivity, otherwise NotificationTextActivity
    public final int kind;
    public final AppCompatActivity host;

    /**
     * kind is not range-checked: any value other than 0, 1 or 2, for example 7 or -1, takes the
     * default branch and so needs a NotificationTextActivity host.
     */
    public AdContainerListener(AppCompatActivity activityHost, int kind) {
        this.kind = kind;
        this.host = activityHost;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind){
            case 1:
                MainActivity mainActivity= (MainActivity) host;
                // Clearing first keeps the container to a single child, and it also lets a view
                // that is already in this container be added again, since addView throws
                // IllegalStateException for a child that still has a parent.
                mainActivity.adContainer.removeAllViews();
                mainActivity.adContainer.addView(mainActivity.adLabel);
                break;
            case 0:
                DayActivity dayActivity= (DayActivity) host;
                dayActivity.adContainer.removeAllViews();
                dayActivity.adContainer.addView(dayActivity.adLabel);
                break;
            case 2:
                NotificationImageActivity notificationImageActivity= (NotificationImageActivity) host;
                notificationImageActivity.adContainer.removeAllViews();
                notificationImageActivity.adContainer.addView(notificationImageActivity.adLabel);
                break;
            default:
                NotificationTextActivity notificationTextActivity= (NotificationTextActivity) host;
                notificationTextActivity.adContainer.removeAllViews();
                notificationTextActivity.adContainer.addView(notificationTextActivity.statusText);
                break;

        }
    }


    @Override
    public void onAdLoaded() {
        switch (kind){
            case 1:
                MainActivity mainActivity= (MainActivity) host;
                mainActivity.adContainer.removeAllViews();
                // The main screen's ad view comes from a static field shared by all MainActivity
                // instances, not from the host object itself.
                mainActivity.adContainer.addView(MainActivity.sharedAd);
                break;
            case 0:
                DayActivity dayActivity= (DayActivity) host;
                dayActivity.adContainer.removeAllViews();
                dayActivity.adContainer.addView(dayActivity.adView);
                break;
            case 2:
                NotificationImageActivity notificationImageActivity= (NotificationImageActivity) host;
                notificationImageActivity.adContainer.removeAllViews();
                notificationImageActivity.adContainer.addView(notificationImageActivity.bannerAd);
                break;
            default:
                NotificationTextActivity notificationTextActivity= (NotificationTextActivity) host;
                notificationTextActivity.adContainer.removeAllViews();
                notificationTextActivity.adContainer.addView(notificationTextActivity.adView);
                break;
        }

    }

}
