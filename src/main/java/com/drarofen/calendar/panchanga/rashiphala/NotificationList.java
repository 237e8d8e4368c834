/*
 * Lists the rows of the noti_cal table in the private SQLite database "myDB", newest first, and
 * lets the user delete them or mark them read. onCreate opens the database, creates both tables if
 * they are missing and calls loadNotifications, which fills the list data, the parallel id and
 * close-state arrays and the adapter. The options menu switches the screen into a selection mode.
 * The handlers share selectedIds, allSelected, selectionMode and checkedStates, and the delete and
 * read actions pass the current selection to showConfirmDialog. The Back key leaves selection mode
 * before it finishes the activity, and onResume and onPause drive a banner ad that MainActivity
 * holds.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.DialogDismissListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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

import ads.DeleteNotificationsListener;
import ads.NotificationListAdapter;

public class NotificationList extends AppCompatActivity {
    public PrefsHelper prefs;

    public ListView listView;
    public RelativeLayout emptyView;
    public NotificationListAdapter adapter;
    public LayoutInflater inflater;
    /**
     * One HashMap of string values per table row, in the same order as notificationIds and
     * closeStates. It is rebuilt only when the table has at least one row.
     */
    public ArrayList notificationItems;
    public SQLiteDatabase database;
    /**
     * Holds the row ids in list order. Select-all builds its SQL filter from these ids.
     */
    public int[] notificationIds;
    public int[] closeStates;
    /**
     * One checked flag per list item. Each change of selection mode replaces it with a new array.
     */
    public boolean[] checkedStates;
    /**
     * Same table name and schema as NotificationTextActivity uses, so either activity can create
     * the table first.
     */
    public final String tableName = "noti_cal";
    public LinearLayout adContainer;

    /**
     * flag 0 means the selected items and 1 means all items; mode 0 means delete and 1 means mark
     * read. The OK button hands the selection, mode, flag and dialog to
     * DeleteNotificationsListener, and Cancel only dismisses the dialog.
     */
    public final void showConfirmDialog(String selection, int flag, int mode) {
        Dialog myDialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        myDialog.setContentView(R.layout.dialog_update);
        CardView cardView = myDialog.findViewById(R.id.cardView);
        AppCompatTextView dTitle = myDialog.findViewById(R.id.txtUpdate);
        AppCompatButton btn_ok = myDialog.findViewById(R.id.btn_Update);
        AppCompatButton btn_cancel = myDialog.findViewById(R.id.btn_Cancel);


        cardView.setVisibility(View.VISIBLE);
        btn_ok.setText(R.string.ok);
        btn_cancel.setText(R.string.cancel);
        // For example, mode 0 with flag 1 gives the deleteAll title, and mode 1 with flag 0 gives
        // markReadSelected.
        if(mode==0) {
            dTitle.setText(flag == 0 ? R.string.deleteSelected : R.string.deleteAll);
        }else
            dTitle.setText(flag == 0 ? R.string.markReadSelected : R.string.markReadAll);
        btn_ok.setOnClickListener(new DeleteNotificationsListener(this, selection,mode,flag, myDialog));
        btn_cancel.setOnClickListener(new DialogDismissListener(myDialog,20));
        myDialog.show();
    }
    /**
     * Hides the card view and shows the "added" text. Both buttons only dismiss the dialog.
     */
    public final void showInfoDialog() {
        Dialog myDialog = new Dialog(this,android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        myDialog.setContentView(R.layout.dialog_update);
        myDialog.setCancelable(true);
        CardView cardView = myDialog.findViewById(R.id.cardView);
        AppCompatButton btn_ok = myDialog.findViewById(R.id.btn_Update);
        AppCompatButton btn_cancel = myDialog.findViewById(R.id.btn_Cancel);
        AppCompatTextView dTitle = myDialog.findViewById(R.id.txtUpdate);
        // GONE removes the card from the layout, so only the title and buttons take up space.
        cardView.setVisibility(View.GONE);
        btn_ok.setText(getString(R.string.ok));
        dTitle.setText(R.string.added);
        btn_ok.setOnClickListener(new DialogDismissListener(myDialog,21));
        btn_cancel.setOnClickListener(new DialogDismissListener(myDialog,22));
        myDialog.show();
    }
    /**
     * Reads every row ordered by id descending, so the newest notification is at position 0. An
     * empty table shows the empty view and sets emptyFlag to 1, which disables the two menu
     * actions that enter selection mode.
     */
    @SuppressLint("Range")
    @SuppressWarnings("Since15")
    public final void loadNotifications() {
        Cursor cursor = database.rawQuery("select * from "+tableName+" order by id desc ",null);

        if (cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            emptyFlag =1;
        } else {
            emptyFlag = 0;
            emptyView.setVisibility(View.GONE);
            notificationItems = new ArrayList();
            notificationIds = new int[cursor.getCount()];
            closeStates = new int[cursor.getCount()];
            while (cursor.moveToNext()) {

                // Cursor positions start at 0 and match list positions, so the arrays stay aligned
                // with the list. For example, rows with ids 9, 7 and 4 give notificationIds {9, 7,
                // 4}.
                int pos = cursor.getPosition();
                notificationIds[pos] = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                closeStates[pos] = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"));

                HashMap noti = new HashMap();
                // Every value is stored as a string through ""+ concatenation, so a NULL text
                // column becomes the string "null".
                noti.put("idd", ""+cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                noti.put("title", ""+cursor.getString(cursor.getColumnIndexOrThrow("title")));
                noti.put("isclose", ""+cursor.getInt(cursor.getColumnIndexOrThrow("isclose")));
                noti.put("msgTime", ""+cursor.getString(cursor.getColumnIndexOrThrow("time")));
                noti.put("msgdate", ""+cursor.getString(cursor.getColumnIndexOrThrow("date")));
                noti.put("message", ""+cursor.getString(cursor.getColumnIndexOrThrow("message")));
                noti.put("bm", ""+cursor.getString(cursor.getColumnIndexOrThrow("bm")));
                noti.put("msgType", ""+cursor.getString(cursor.getColumnIndexOrThrow("type")));
                noti.put("ntype", ""+cursor.getString(cursor.getColumnIndexOrThrow("ntype")));
                noti.put("urll", ""+cursor.getString(cursor.getColumnIndexOrThrow("url")));
                // Every item starts with ismarkk set to "0".
                noti.put("ismarkk","0");
                notificationItems.add(noti);
            }


            // A new boolean array starts all false, so no item is checked after a load.
            checkedStates = new boolean[notificationItems.size()];
            adapter = new NotificationListAdapter(this, this, notificationItems,0);
            listView.setAdapter(adapter);
        }
        cursor.close();
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_list);
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = new PrefsHelper(9);

        // Opens "myDB" in private mode and creates noti_cal and notify_saved only if they do not
        // exist. The statements match those in NotificationTextActivity.
        database = this.openOrCreateDatabase("myDB",MODE_PRIVATE,null);
        database.execSQL("CREATE TABLE IF NOT EXISTS "+ tableName +" (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        database.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Notification");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Notification");
        emptyView = findViewById(R.id.empty_view);
        listView = findViewById(R.id.list_view);

        // This must come after the table creation and the emptyView and listView lookups, because
        // loadNotifications queries the table and toggles both views.
        loadNotifications();
        adContainer = findViewById(R.id.ad_banner_view);
    }


    public NotificationList() {
        // The menu stays null until onCreateOptionsMenu stores it, and every menu handler reads it
        // through this field.
        menu = null;
    }

    public Menu menu;
    /**
     * Holds a SQL fragment of " or id='N'" terms. An empty string means nothing is selected, and
     * then the delete and read actions do nothing.
     */
    public String selectedIds="";
    public Boolean allSelected =false, selectionMode=false;
    /**
     * Set to 1 by loadNotifications when the table is empty, and to 0 otherwise.
     */
    public int emptyFlag = 0;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so that the item handlers and onKeyDown can show and hide action items
        // later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.notification_item_list, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Acts only when something is selected. allSelected picks flag 1 (all items),
            // otherwise flag 0 (selected items), with mode 0 for delete.
            case R.id.action_delete: {
                if(!selectedIds.equals("")) {
                    if(allSelected){
                        showConfirmDialog(selectedIds, 1,0);
                    } else {
                        showConfirmDialog(selectedIds, 0,0);
                    }
                }

                return true;
            }
            // Same selection rule as delete, but uses mode 1 (mark read).
            case R.id.action_read: {
                if(!selectedIds.equals("")) {
                    if(allSelected){
                        showConfirmDialog(selectedIds, 1,1);
                    } else {
                        showConfirmDialog(selectedIds, 0,1);
                    }
                }

                return true;
            }

            // Enters selection mode for deleting. It shows delete and select-all, hides read and
            // unselect-all, clears the selection and unchecks every item. It does nothing when the
            // table is empty.
            case R.id.action_slt_delete: {
                if(emptyFlag==0){
                    MenuItem deleteItem = menu.findItem(R.id.action_delete);
                    MenuItem readItem = menu.findItem(R.id.action_read);
                    MenuItem sltItem = menu.findItem(R.id.action_slt_all);
                    MenuItem uslItem = menu.findItem (R.id.action_unslt_all);
                    deleteItem.setVisible(true);
                    readItem.setVisible(false);
                    sltItem.setVisible(true);
                    uslItem.setVisible(false);
                    selectedIds="";
                    allSelected = false;
                    selectionMode = true;
                    checkedStates = new boolean[notificationItems.size()];
                    for (int i = 0; i < notificationItems.size(); i++) {
                        checkedStates[i] =false;
                    }
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
            // Enters selection mode for marking read. It mirrors the delete case but shows read
            // instead of delete.
            case R.id.action_slt_page: {
                if(emptyFlag==0){
                    MenuItem deleteItem = menu.findItem(R.id.action_delete);
                    MenuItem readItem = menu.findItem(R.id.action_read);
                    MenuItem sltItem = menu.findItem(R.id.action_slt_all);
                    MenuItem uslItem = menu.findItem (R.id.action_unslt_all);
                    deleteItem.setVisible(false);
                    readItem.setVisible(true);
                    sltItem.setVisible(true);
                    uslItem.setVisible(false);
                    selectedIds="";
                    allSelected = false;
                    selectionMode = true;
                    checkedStates = new boolean[notificationItems.size()];
                    for (int i = 0; i < notificationItems.size(); i++) {
                        checkedStates[i] =false;
                    }
                    adapter.notifyDataSetChanged();
                }


                return true;
            }

            // Clears the selection but stays in selection mode, and swaps the menu back to showing
            // select-all.
            case R.id.action_unslt_all: {
                MenuItem uslItem = menu.findItem(R.id.action_unslt_all);
                MenuItem sltItem = menu.findItem(R.id.action_slt_all);
                sltItem.setVisible(true);
                uslItem.setVisible(false);
                selectedIds="";
                allSelected = false;
                selectionMode = true;
                checkedStates = new boolean[notificationItems.size()];
                for (int i = 0; i < notificationItems.size(); i++) {
                    checkedStates[i] =false;
                }
                adapter.notifyDataSetChanged();
                return true;
            }
            // Checks every item and replaces selectedIds with a filter naming every listed id.
            case R.id.action_slt_all: {
                MenuItem sltItem = menu.findItem(R.id.action_slt_all);
                MenuItem uslItem = menu.findItem (R.id.action_unslt_all);
                sltItem.setVisible(false);
                uslItem.setVisible(true);
                selectedIds="";
                // Builds an " or id='...'" filter covering every listed notification
                for (int i = 0; i < notificationIds.length; i++) {
                    // For ids {9, 7, 4} this gives " or id='9' or id='7' or id='4'", including the
                    // leading " or ".
                    selectedIds +=" or id='"+notificationIds[i]+"'";
                }
                allSelected = true;
                selectionMode = true;
                checkedStates = new boolean[notificationItems.size()];
                for (int i = 0; i < notificationItems.size(); i++) {
                    checkedStates[i] =true;
                }
                adapter.notifyDataSetChanged();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // In selection mode, Back hides all four action items, clears the selection and leaves
        // selection mode without finishing. Otherwise it closes the screen. In both cases it
        // returns true, so the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            if(selectionMode){
                MenuItem deleteItem = menu.findItem(R.id.action_delete);
                MenuItem readItem = menu.findItem(R.id.action_read);
                MenuItem sltItem = menu.findItem(R.id.action_slt_all);
                MenuItem uslItem = menu.findItem (R.id.action_unslt_all);
                deleteItem.setVisible(false);
                readItem.setVisible(false);
                sltItem.setVisible(false);
                uslItem.setVisible(false);
                selectedIds="";
                allSelected = false;
                selectionMode = false;
                checkedStates = new boolean[notificationItems.size()];
                adapter.notifyDataSetChanged();
            }
            else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public final void onPause() {
        // The banner belongs to MainActivity and is shared, so this activity only pauses it and
        // never destroys it.
        if(MainActivity.notificationAdView !=null)
        MainActivity.notificationAdView.pause();
        super.onPause();
    }
    @Override
    public final void onDestroy() {
        // Closes the database opened in onCreate.
        database.close();
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the shared banner and attaches it to this screen's container. When MainActivity
        // has no banner, the container is hidden.
        if(MainActivity.notificationAdView != null) {
            MainActivity.notificationAdView.resume();
            MainActivity.attachNotificationAd(adContainer);
        } else
            adContainer.setVisibility(View.GONE);
    }
}
