/*
 * Handles the result of an app-update check. When an update is available and may be installed
 * immediately, it starts that flow; otherwise it may ask the review API for a review flow. The
 * review path reads two preference keys from the activity and continues only when review_complete
 * is empty and review_time holds a millisecond timestamp. It then also needs at least 15 calendar
 * days since that time and a network connection. ReviewRequestListener receives the review
 * request's result, while onComplete here writes review_complete so that later checks skip the
 * review path.
 */
package ads;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import callbacks.ReviewRequestListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class InAppReviewHandler implements OnSuccessListener, OnCompleteListener {
    public final MainActivity activity;

    public InAppReviewHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        // The update path needs an available update that may be installed immediately.
        // Anything else takes the review path.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            Log.d("MainActivity", "Update available");
            try {
                // One info object starts the update flow at most once. The result reaches the
                // activity's onActivityResult with request code 200.
                AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 200);
            }
            catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        } else {
            Log.d("MainActivity", "Update not available");
            // Both conditions read stored strings: an empty review_complete means no review was
            // recorded yet, and a non-empty review_time is needed before it can be parsed as a
            // number.
            if (activity.prefs.getValue(activity, "review_complete").equals("") && !activity.prefs.getValue(activity, "review_time").equals("")) {
                // review_time must hold a decimal long in milliseconds; parseLong throws
                // NumberFormatException for anything else, and that exception is not caught in
                // this method.
                long reviewTime = Long.parseLong(activity.prefs.getValue(activity, "review_time"));
                long now = Calendar.getInstance().getTimeInMillis();
                // Both instants are formatted to dd/MM/yyyy and parsed back, which drops the time
                // of day so the difference counts calendar days: a stored 1 March 23:00 and a
                // current 3 March 01:00 give 2, not 1.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String today = simpleDateFormat.format(now);
                String reviewDate = simpleDateFormat.format(reviewTime);
                long dayDifference = 0L;
                try {
                    // TimeUnit.DAYS.convert truncates, so a whole-day millisecond difference of 14
                    // days 23 hours would still count as 14.
                    dayDifference = TimeUnit.DAYS.convert(simpleDateFormat.parse(today).getTime() - simpleDateFormat.parse(reviewDate).getTime(), TimeUnit.MILLISECONDS);
                    Log.d("MainActivity", "date difference : " + (int) dayDifference);
                    System.out.println("new Version " + dayDifference);
                }
                catch (ParseException parseException) {
                    // If parsing fails, dayDifference keeps its initial 0, so the 15-day test
                    // below fails and no review is requested on this call.
                    parseException.printStackTrace();
                }
                int days = (int) dayDifference;
                // Request an in-app review once 15 or more days have passed since the stored review time
                if (days >= 15) {
                    Log.d("MainActivity", "date difference true : " + days);
                    System.out.println("new Version 1 " + dayDifference);
                    // The review flow is requested only when a network is connected; offline,
                    // nothing is stored, so the same check repeats on the next update result.
                    if (CalendarUtils.isNetworkConnected(activity)) {
                        Context applicationContext = activity.getApplicationContext();
                        // Prefers the application context for the review manager and falls back to
                        // the activity itself when getApplicationContext returns null.
                        Context context = applicationContext == null ? activity : applicationContext;
                        ReviewManager reviewManager = ReviewManagerFactory.create(context);
                        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(activity, 19, reviewManager));
                    }
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        Log.d("MainActivity", "Review success");
        // Any non-empty value makes the review_complete test in onSuccess fail, so once this runs
        // no further review flow is requested from this handler.
        activity.prefs.putValue(activity, "review_complete", "review_completed");
    }
}
