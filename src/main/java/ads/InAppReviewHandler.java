package ads;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import callbacks.ReviewRequestListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.measurement.O1_2;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Success and completion listener for tasks started by MainActivity. It offers an in-app update
 * when one is reported, and otherwise may ask for an in-app review.
 */
public final class InAppReviewHandler implements e3.e_2, e3.c_2 {
    public final MainActivity activity;

    public InAppReviewHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void f(Object object) {
        MainActivity mainActivity = this.activity;
        Q3.a_2 updateInfo = (Q3.a_2) object;
        // The update path needs updateInfo.a to be 2 and an intent for the default options.
        // Anything else takes the review path.
        if (updateInfo.a == 2 && updateInfo.a(Q3.k.a()) != null) {
            Log.d("MainActivity", "Update available");
            try {
                Q3.k updateOptions = Q3.k.a();
                // h is set before launching, so one info object starts the update flow at most
                // once. The result reaches the activity's onActivityResult with request code 200.
                if (updateInfo.a(updateOptions) != null && !updateInfo.h) {
                    updateInfo.h = true;
                    mainActivity.startIntentSenderForResult(updateInfo.a(updateOptions).getIntentSender(), 200, null, 0, 0, 0, null);
                }
            }
            catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        } else {
            Log.d("MainActivity", "Update not available");
            // A review is considered only while review_complete is still empty and review_time has
            // been stored. review_time must hold epoch milliseconds. parseLong sits outside the
            // try, so a non-numeric value throws.
            if (mainActivity.prefs.getValue(mainActivity, "review_complete").equals("") && !mainActivity.prefs.getValue(mainActivity, "review_time").equals("")) {
                long reviewTime = Long.parseLong(mainActivity.prefs.getValue(mainActivity, "review_time"));
                long now = Calendar.getInstance().getTimeInMillis();
                // Formatting both instants as dd/MM/yyyy and parsing them back drops the time of
                // day, so the difference counts calendar days. An evening review time and a
                // morning 15 days later give 15, even though fewer than 15 × 24 hours passed.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String today = simpleDateFormat.format(now);
                String reviewDate = simpleDateFormat.format(reviewTime);
                long dayDifference = 0L;
                try {
                    dayDifference = TimeUnit.DAYS.convert(simpleDateFormat.parse(today).getTime() - simpleDateFormat.parse(reviewDate).getTime(), TimeUnit.MILLISECONDS);
                    Log.d("MainActivity", "date difference : " + (int) dayDifference);
                    System.out.println("new Version " + dayDifference);
                }
                catch (ParseException parseException) {
                    // If parsing fails, dayDifference stays 0 and no review is requested.
                    parseException.printStackTrace();
                }
                int days = (int) dayDifference;
                // Request an in-app review once 15 or more days have passed since the stored review time
                if (days >= 15) {
                    Log.d("MainActivity", "date difference true : " + days);
                    System.out.println("new Version 1 " + dayDifference);
                    // Without a network connection nothing is requested, and the whole check runs
                    // again on the next call.
                    if (CalendarUtils.isNetworkConnected(mainActivity)) {
                        Context applicationContext = mainActivity.getApplicationContext();
                        // Falls back to the activity itself when no application context is
                        // available.
                        Context context = applicationContext == null ? mainActivity : applicationContext;
                        U3.f_2 reviewManager = new U3.f_2(context);
                        gk reviewManagerHolder = new gk(reviewManager);
                        U3.f_2 manager = (U3.f_2) reviewManagerHolder.w;
                        V3.e_2 logger = U3.f_2.c;
                        logger.b("requestInAppReview (%s)", manager.b);
                        e3.o_2 reviewTask;
                        // With no service connection, a task that has already failed with status
                        // -1 is built instead. The listener below is attached in both cases.
                        if (manager.a == null) {
                            Object[] logArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", V3.e_2.c(logger.w, "Play Store app is either not installed or not the official version", logArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Integer errorCode = -1;
                            HashMap errorNames = W3.a_2.a;
                            Integer errorKey = -1;
                            String errorMessage = String.format(locale, "Review Error(%d): %s", errorCode,
                                    !errorNames.containsKey(errorKey) ? ""
                                    : r0.a_2.i((String) errorNames.get(errorKey),
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                                    (String) W3.a_2.b.get(errorKey), ")"));
                            Status status = new Status(-1, errorMessage, null, null);
                            reviewTask = L2.h_2.l(new A2.k(status));
                        } else {
                            e3.h_2 taskSource = new e3.h_2();
                            V3.h_2 serviceConnection = manager.a;
                            U3.d_2 requestRunnable = new U3.d_2(manager, taskSource, taskSource, 0);
                            // The task is added to the connection's list under lock f before the
                            // connect runnable is posted.
                            synchronized (serviceConnection.f) {
                                serviceConnection.e.add(taskSource);
                                taskSource.a.a(new O1_2(19, serviceConnection, taskSource, false));
                            }
                            synchronized (serviceConnection.f) {
                                // k counts requests. A previous value above zero only triggers the
                                // log line, and the runnable is still posted.
                                if (serviceConnection.k.getAndIncrement() > 0) {
                                    V3.e_2 connectionLogger = serviceConnection.b;
                                    Object[] connectionArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", V3.e_2.c(connectionLogger.w, "Already connected to the service.", connectionArgs));
                                    }
                                }
                            }
                            U3.d_2 connectRunnable = new U3.d_2(serviceConnection, taskSource, requestRunnable, 1);
                            serviceConnection.a().post(connectRunnable);
                            reviewTask = taskSource.a;
                        }
                        reviewTask.a(new ReviewRequestListener(mainActivity, 19, reviewManagerHolder));
                    }
                }
            }
        }
    }

    @Override
    public void j(e3.o_2 task) {
        MainActivity mainActivity = this.activity;
        Log.d("MainActivity", "Review success");
        // Once this is stored, the review_complete check above skips the whole review path on
        // later calls.
        mainActivity.prefs.putValue(mainActivity, "review_complete", "review_completed");
    }
}
