/*
 * Lists saved favourite notifications from a local SQLite table, newest first, and lets the user
 * select and delete them. loadNotifications fills parallel id, title and message arrays plus a
 * list of maps that NotificationListAdapter renders, and resets the checked array that runs index
 * for index with that list. The menu handler keeps selection state in public fields
 * (selectionMode, selectAll, checked, selectedIds); the adapter and DeleteNotificationListener are
 * both handed this activity. Back leaves selection mode before closing, and a result with request
 * code 100 reloads the list.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.DialogDismissListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.prefs.PrefsHelper;

import ads.DeleteNotificationListener;
import ads.NotificationListAdapter;

public class SavedNotification extends AppCompatActivity {

    public PrefsHelper prefs;

    public RelativeLayout emptyView;
    public ListView listView;
    /**
     * Holds one HashMap per row. loadNotifications clears and refills it in place rather than
     * replacing the list given to the adapter.
     */
    public ArrayList notifications;
    public NotificationListAdapter adapter;
    public LinearLayout adContainer;
    public SQLiteDatabase db;

    /**
     * titles, messages and ids are parallel: index i in each, and in notifications, describes the
     * same row in uid-descending order.
     */
    public String[] titles;
    public String[] messages;
    public int[] ids;


    public LayoutInflater inflater;
    public Menu menu = null;
    /**
     * One flag per list row. It is reallocated whenever the rows are reloaded or selection mode
     * changes, which keeps its length equal to notifications.size().
     */
    public boolean[] checked;

    public Boolean selectionMode = false;
    public Boolean selectAll = false;

    /**
     * A SQL fragment made of " or id='N'" terms; for ids 9 and 4 it reads " or id='9' or id='4'".
     * An empty value means nothing is selected, and the delete action then does nothing.
     */
    public String selectedIds="";

    /**
     * 1 when the last load found no rows and 0 otherwise. It is checked before selection mode is
     * entered.
     */
    public int emptyFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_notification);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        prefs = new PrefsHelper(9);
        // The database is opened once per activity and closed in onDestroy. The table is created
        // only if absent, and the autoincrement uid records insert order for sorting.
        db = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT "
                + "NULL PRIMARY KEY AUTOINCREMENT," +
                "id integer," +
                "title VARCHAR," +
                "message VARCHAR"+ ");");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Favourite");
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Favourite");

        emptyView = findViewById(R.id.linearLayout_recycler);
        listView = findViewById(R.id.listView);
        notifications = new ArrayList();
        adapter = new NotificationListAdapter(SavedNotification.this, this,
                notifications, 1);
        listView.setAdapter(adapter);
        loadNotifications();

        adContainer = findViewById(R.id.banner_container);
    }

    public final void loadNotifications() {
        // Sorting by uid descending puts the most recently inserted favourite first.
        Cursor c = db.rawQuery("select * from notify_saved order by uid desc", null);
        // With no rows, the empty view replaces the list and the flag blocks selection mode.
        if (c.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyFlag = 1;

        } else {
            emptyFlag = 0;
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            // The id is stored under the key "idd", while title and message keep their column
            // names.
            notifications.clear();
            ids = new int[c.getCount()];
            titles = new String[c.getCount()];
            messages = new String[c.getCount()];
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                ids[i] = c.getInt(c.getColumnIndexOrThrow("id"));
                titles[i] = c.getString(c.getColumnIndexOrThrow("title"));
                messages[i] = c.getString(c.getColumnIndexOrThrow("message"));

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("idd", ids[i]);
                map.put("title", titles[i]);
                map.put("message", messages[i]);

                notifications.add(map);

            }
            // A fresh array sized to the new row count starts with every entry false.
            checked = new boolean[notifications.size()];
            adapter.notifyDataSetChanged();
        }
        c.close();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 triggers a reload; other results are ignored.
        if (requestCode == 100) {
            loadNotifications();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so that onOptionsItemSelected and onKeyDown can toggle items; both rely
        // on this method having run first.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.notification_listmenu,menu);
        menu.findItem(R.id.extra_action).setVisible(false);
        menu.findItem(R.id.overflow_action).setVisible(false);
        menu.findItem(R.id.select).setTitle("Remove Favourite");

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        MenuItem del = menu.findItem(R.id.del);
        MenuItem select_all = menu.findItem(R.id.select_all);
        MenuItem unselect_all = menu.findItem(R.id.select_all1);

        int itemId = item.getItemId();
        switch (itemId) {
            // Nothing happens while selectedIds is empty. After select-all the mode is 1,
            // otherwise it is 0.
            case R.id.del:
                    if (!selectedIds.equals("")) {
                        if (selectAll == true) {
                            showDeleteDialog(selectedIds, 1);
                        } else {
                            showDeleteDialog(selectedIds, 0);
                        }
                    }
                return true;
            // Enters selection mode with nothing checked and an empty fragment. It is ignored when
            // emptyFlag is 1.
            case R.id.select:
                if (emptyFlag == 0) {
                    del.setVisible(true);
                    select_all.setVisible(true);
                    unselect_all.setVisible(false);
                    selectedIds = "";
                    selectionMode = true;
                    selectAll = false;
                    checked = new boolean[notifications.size()];
                    for (int i = 0; i < notifications.size(); i++) {
                        checked[i] = false;
                    }
                    adapter.notifyDataSetChanged();
                }
                return true;
            // The fragment is rebuilt from every loaded id, and the visible item switches from
            // select-all to unselect-all.
            case R.id.select_all:
                del.setVisible(true);
                unselect_all.setVisible(true);
                select_all.setVisible(false);
                selectedIds = "";
                for (int i = 0; i < ids.length; i++) {
                    selectedIds = selectedIds + " or id='" + ids[i] + "'";
                }
                selectAll = true;
                selectionMode = true;

                checked = new boolean[notifications.size()];
                for (int i = 0; i < notifications.size(); i++) {
                    checked[i] = true;
                }

                adapter.notifyDataSetChanged();
                return true;
            // Unselect-all clears the fragment and every check but stays in selection mode, so
            // delete stays visible yet does nothing until something is selected again.
            case R.id.select_all1:
                del.setVisible(true);
                select_all.setVisible(true);
                unselect_all.setVisible(false);

                selectedIds = "";
                selectAll = false;
                selectionMode = true;

                checked = new boolean[notifications.size()];
                for (int i = 0; i < notifications.size(); i++) {
                    checked[i] = false;
                }
                adapter.notifyDataSetChanged();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves selection mode and hides its menu items, and a second back closes the
        // screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        if (selectionMode) {
            MenuItem del = menu.findItem(R.id.del);
            MenuItem select_all = menu.findItem(R.id.select_all);
            MenuItem unselect_all = menu.findItem(R.id.select_all1);
            del.setVisible(false);
            select_all.setVisible(false);
            unselect_all.setVisible(false);

            selectedIds = "";
            selectAll = false;
            selectionMode = false;

            // A new all-false array drops every check when selection mode ends.
            checked = new boolean[notifications.size()];
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
        return true;
    }

    /**
     * Confirms deletion. selection is the string handed to DeleteNotificationListener, and a
     * deleteMode of 0 picks the singular message, any other value the plural.
     */
    public final void showDeleteDialog(String selection, final int deleteMode) {
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.message_dialog);

        final CardView card_delete = dialog
                .findViewById(R.id.cardView_delete);
        AppCompatTextView tv_message = dialog
                .findViewById(R.id.text_message);
        AppCompatButton yes = dialog
                .findViewById(R.id.btn_positive);
        AppCompatButton no = dialog
                .findViewById(R.id.btn_negative);


        card_delete.setVisibility(View.VISIBLE);
        yes.setText(getString(R.string.yes));
        no.setText(getString(R.string.no));

        if (deleteMode == 0)
            tv_message.setText(getString(R.string.delete_notification));
        else
            tv_message.setText(getString(R.string.delete_notifications));

        yes.setOnClickListener(new DeleteNotificationListener(
                SavedNotification.this,selection, deleteMode, dialog));

        no.setOnClickListener(new DialogDismissListener(dialog, 27));

        dialog.show();

    }

    /**
     * This screen shows the shared notification banner. Unlike NotificationList, the container is not
     * hidden when that banner is null.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if(MainActivity.notificationAdView!=null){
            MainActivity.notificationAdView.resume();
            MainActivity.attachNotificationAd(adContainer);
        }
    }

    /**
     * The shared notification banner is paused before super.onPause, and only when MainActivity
     * holds one.
     */
    @Override
    public final void onPause() {
        if(MainActivity.notificationAdView!=null){
            MainActivity.notificationAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Closes the database opened in onCreate; loadNotifications must not run after this point.
        db.close();
        super.onDestroy();
    }

}
