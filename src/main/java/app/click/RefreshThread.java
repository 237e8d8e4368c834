/*
 * Background thread whose work depends on mode; it reports back through the given Handler with an
 * empty message whose what is 0. Mode 0 reads the saved zones of a Clock_Activity, works out each
 * zone's current day, date, time, offset text and zone name, and hands the rows to the UI thread.
 * Modes 1, 2 and any other value each build a DataAdapterFacade for their owner's context, call
 * createDatabase and openDatabase, and close the helper. They then write a "db_move" key tied to
 * the app version code through the owner's prefs. The owner's type must match the mode, since each
 * branch casts it directly.
 */
package app.click;

import android.database.Cursor;
import android.os.Handler;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_eve;
import com.drarofen.calendar.panchanga.rashiphala.alaram.AlarmManager_morn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import dorvovia.Clock_Activity;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import app.ui.adapter.DataAdapterFacade;

public final class RefreshThread extends Thread {

    /**
     * Chooses the branch in run(): 0 expects a Clock_Activity owner, 1 a MainActivity, 2 an
     * AlarmManager_eve, and any other value an AlarmManager_morn.
     */
    public final int mode;
    public final Handler handler;
    public final Object owner;

    public RefreshThread(Object owner, Handler handler, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:

                Clock_Activity clockActivity = (Clock_Activity) this.owner;
                try {
                    System.out.println("feedback_update_thread starts");
                    // Rows come newest first by uid. zoneList is replaced only when rows exist, so
                    // an empty table leaves the previous entries in place. The rows are gathered
                    // here and put into zoneList on the UI thread, the only thread that uses it.
                    Cursor cursor = clockActivity.database.rawQuery("select * from time_zoness order by uid desc  ", null);
                    if (cursor.getCount() != 0) {
                        ArrayList rows = new ArrayList();
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            HashMap row = new HashMap();
                            row.put("zoon_id", "" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id")));
                            // currentTime is taken once per row, so rows formatted later in the
                            // loop can show a slightly later time than earlier ones.
                            Date currentTime = Calendar.getInstance().getTime();
                            // TimeZone.getTimeZone returns GMT for an id it does not recognise, so
                            // such a row is still formatted, with GMT values.
                            TimeZone timeZone = TimeZone.getTimeZone("" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id")));
                            SimpleDateFormat df = new SimpleDateFormat("EEEE");
                            df.setTimeZone(timeZone);
                            System.out.println("World_Clock : day." + df.format(currentTime));
                            SimpleDateFormat dft = new SimpleDateFormat("dd-MMM-yyyy");
                            dft.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + dft.format(currentTime));
                            // zoon_date is the full weekday name, then " | ", then the date as a
                            // two-digit day, short month and four-digit year, all in the zone's
                            // own time.
                            row.put("zoon_date", df.format(currentTime) + " | " + dft.format(currentTime));
                            // "hh:mm a" gives 12-hour time with an AM/PM marker, such as 03:05 PM.
                            // The "z" pattern further down gives the zone's short name.
                            SimpleDateFormat dtime = new SimpleDateFormat("hh:mm a");
                            dtime.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + dtime.format(currentTime));
                            row.put("zoon_time", "" + dtime.format(currentTime));
                            row.put("zoon_time_diff", "" + Clock_Activity.getTimeDifference("" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id"))));
                            SimpleDateFormat gmt = new SimpleDateFormat("z");
                            gmt.setTimeZone(timeZone);
                            System.out.println("World_Clock : ooo." + gmt.format(currentTime));
                            row.put("zoon_gmt", "" + gmt.format(currentTime));
                            rows.add(row);
                        }
                        clockActivity.runOnUiThread(() -> {
                            clockActivity.zoneList.clear();
                            clockActivity.zoneList.addAll(rows);
                        });
                    }
                    cursor.close();
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                // Also sent after an exception, because the catch swallows it. The receiver then
                // sees zoneList unchanged.
                handler.sendEmptyMessage(0);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                try {
                    System.out.println("feedback_update_thread starts");
                    DataAdapterFacade facade = new DataAdapterFacade(mainActivity);
                    // createDatabase runs before openDatabase. The helper reached through
                    // facade.target is closed right after both calls, and the cast assumes target
                    // is a DatabaseHelper.
                    facade.createDatabase();
                    facade.openDatabase();
                    ((DatabaseHelper) facade.target).close();
                    // The key joins "db_move" with the version code, so version code 42 gives
                    // "db_move42", and a new version code gives a new key.
                    mainActivity.prefs.putInt(1, mainActivity.getApplicationContext(), "db_move" + CalendarUtils.getAppVersionCode(mainActivity));
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                // Sent whether or not the database steps threw.
                handler.sendEmptyMessage(0);
                return;
            case 2:
                AlarmManager_eve alarmEve = (AlarmManager_eve) this.owner;
                try {
                    System.out.println("feedback_update_thread starts");
                    // With a null context the branch returns inside the try, so no message is sent
                    // to the handler.
                    if (alarmEve.context == null) {
                        return;
                    }
                    DataAdapterFacade facade = new DataAdapterFacade(alarmEve.context);
                    facade.createDatabase();
                    facade.openDatabase();
                    ((DatabaseHelper) facade.target).close();
                    AlarmManager_eve.prefs.putInt(1, alarmEve.context, "db_move" + CalendarUtils.getAppVersionCode(alarmEve.context));
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
                return;
            default:
                AlarmManager_morn alarmMorn = (AlarmManager_morn) this.owner;
                try {
                    System.out.println("feedback_update_thread starts");
                    // As in the evening branch, a null context returns before the handler is told.
                    if (alarmMorn.context == null) {
                        return;
                    }
                    DataAdapterFacade facade = new DataAdapterFacade(alarmMorn.context);
                    facade.createDatabase();
                    facade.openDatabase();
                    ((DatabaseHelper) facade.target).close();
                    AlarmManager_morn.prefs.putInt(1, alarmMorn.context, "db_move" + CalendarUtils.getAppVersionCode(alarmMorn.context));
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);

        }
    }
}
