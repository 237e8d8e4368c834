package com.drarofen.calendar.panchanga.rashiphala.alaram;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Html;
import android.widget.RemoteViews;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.Calendar;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.NotificationHelper;
import app.click.RefreshThread;
import app.click.TaskHandler;
import app.prefs.PrefsHelper;

/**
 * Morning alarm: posts today's panchanga through NotificationHelper.showCustomNotification (a tap opens
 * the day view with type "daily_noti"). When this version's database has not been copied yet
 * ("db_move" + version code), RefreshThread mode 3 copies it first and TaskHandler kind 5 runs
 * HandlerTask 14, which posts. AlarmManager_eve does the same for tomorrow in the evening.
 */
public class AlarmManager_morn extends BroadcastReceiver {
    public static PrefsHelper prefs = new PrefsHelper(9);
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (!PrefsHelper.isDatabaseCopied(context)) {
            new RefreshThread(this, new TaskHandler(this, Looper.getMainLooper(), 5), 3).start();
        } else {
            notifyDay();
        }
    }

    public void notifyDay() {
        showPanchanga(context, 0, R.string.daily_morning);
    }

    /** Posts the panchanga of the day dayOffset days from today, headed by the string heading. */
    public static void showPanchanga(Context context, int dayOffset, int heading) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        String date = day.get(Calendar.DAY_OF_MONTH) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.YEAR);
        DatabaseHelper helper = new DatabaseHelper(context);
        Cursor cursor = helper.getReadableDatabase().rawQuery("select r.weekday, r.paksha, r.tithi, r.naksatra, r.surya_udayam,"
                + " r.surya_ashtham, k.ragu from regional_main r join kalangal k on k.weekday = r.weekday where r.date = ?", new String[]{date});
        if (cursor.moveToFirst()) {
            String title = context.getString(heading) + ": " + date + " " + cursor.getString(0);
            String text = cursor.getString(1) + ", " + Html.fromHtml(cursor.getString(2)) + "\nನಕ್ಷತ್ರ: " + cursor.getString(3)
                    + "\nಸೂರ್ಯೋದಯ: " + cursor.getString(4) + ", ಸೂರ್ಯಾಸ್ತ: " + cursor.getString(5) + "\nರಾಹುಕಾಲ: " + cursor.getString(6);
            RemoteViews small = new RemoteViews(context.getPackageName(), R.layout.small_notification);
            small.setImageViewResource(R.id.noti_logo, R.drawable.panchangam_app_logo);
            small.setTextViewText(R.id.noti_title, title);
            RemoteViews big = new RemoteViews(context.getPackageName(), R.layout.daily_notification);
            big.setTextViewText(R.id.noti_title, title);
            big.setTextViewText(R.id.noti_text, text);
            new NotificationHelper(context).showCustomNotification(small, big, date, 0);
        }
        cursor.close();
        helper.close();
    }

    /** Sets both daily alarms (06:00 this receiver, 19:00 AlarmManager_eve); setting them again replaces them. */
    public static void scheduleDaily(Context context) {
        android.app.AlarmManager alarms = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setRepeating(android.app.AlarmManager.RTC_WAKEUP, nextTime(6), android.app.AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(context, 6, new Intent(context, AlarmManager_morn.class), CalendarUtils.pendingIntentFlags()));
        alarms.setRepeating(android.app.AlarmManager.RTC_WAKEUP, nextTime(19), android.app.AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(context, 19, new Intent(context, AlarmManager_eve.class), CalendarUtils.pendingIntentFlags()));
    }

    /** The next time the clock shows hour:00. */
    static long nextTime(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        if (time.getTimeInMillis() <= System.currentTimeMillis()) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        return time.getTimeInMillis();
    }
}
