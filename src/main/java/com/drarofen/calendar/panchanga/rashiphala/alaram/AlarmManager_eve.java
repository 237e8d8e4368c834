/*
 * Posts tomorrow's panchanga when the evening alarm fires, through
 * AlarmManager_morn.showPanchanga. onReceive must store context first, because notifyDay reads
 * that field whether it runs at once or later from HandlerTask on the main looper.
 */
package com.drarofen.calendar.panchanga.rashiphala.alaram;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.drarofen.calendar.panchanga.rashiphala.R;

import app.click.RefreshThread;
import app.click.TaskHandler;
import app.prefs.PrefsHelper;

/**
 * Evening alarm: posts tomorrow's panchanga. Copies the database first like AlarmManager_morn, with
 * RefreshThread mode 2 and TaskHandler kind 4 (HandlerTask 13).
 */
public class AlarmManager_eve extends BroadcastReceiver {
    public static PrefsHelper prefs = new PrefsHelper(9);
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (!PrefsHelper.isDatabaseCopied(context)) {
            // The main-looper handler makes notifyDay run on the UI thread once the started thread
            // has finished copying.
            new RefreshThread(this, new TaskHandler(this, Looper.getMainLooper(), 4), 2).start();
        } else {
            notifyDay();
        }
    }

    public void notifyDay() {
        // Offset 1 makes showPanchanga look up the next day, for example the 31st rolls over to 1
        // of the next month, without zero padding.
        AlarmManager_morn.showPanchanga(context, 1, R.string.daily_evening);
    }
}
