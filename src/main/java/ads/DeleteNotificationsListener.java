/*
 * Handles the confirm click of a dialog over the notification list. It first removes the "imgURL"
 * preference keyed by the selection string. It then either deletes rows from noti_cal (mode 0) or
 * copies them into notify_saved (any other mode). flag 0 limits the work to the rows matched by
 * the selection, and any other flag acts on the whole table. Afterwards it hides the four
 * selection menu items, clears selectedIds and both selection flags, refreshes the list and
 * dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.view.MenuItem;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.NotificationList;
import com.drarofen.calendar.panchanga.rashiphala.R;

import app.prefs.PrefsHelper;

public final class DeleteNotificationsListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int flag;
    public final String selection;
    public final NotificationList list;
    public final int mode;

    public DeleteNotificationsListener(NotificationList notificationList, String selection, int mode, int flag, Dialog dialog) {
        this.list = notificationList;
        this.selection = selection;
        this.mode = mode;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrefsHelper prefsHelper = list.prefs;
        // A new editor is made from the "pref" file and stored on the list's shared PrefsHelper,
        // replacing any editor it held.
        prefsHelper.editor = list.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        prefsHelper.editor.remove("imgURL" + selection);
        // commit writes synchronously, so the key is already gone before the database work starts.
        prefsHelper.editor.commit();
        if (mode == 0) {
            try {
                if (flag == 0) {
                    // substring(4) skips the first four characters, so " or id='3' or id='7'"
                    // becomes "id='3' or id='7'". A selection shorter than four characters throws
                    // StringIndexOutOfBoundsException, which the SQLException catch does not
                    // handle.
                    list.database.execSQL("delete from noti_cal where " + selection.substring(4));
                } else {
                    list.database.execSQL("delete from noti_cal ");
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            Cursor cursor = null;
            try {
                if (flag == 0) {
                    // Uses the same substring(4) trim as the delete branch to build the WHERE
                    // clause.
                    cursor = list.database.rawQuery("select * from noti_cal where  " + selection.substring(4), null);
                } else {
                    cursor = list.database.rawQuery("select * from noti_cal", null);
                }
                // Each matched row is copied at most once. An id already present in notify_saved
                // is skipped, so saving the same rows twice adds no duplicates.
                if (cursor.getCount() != 0) {
                    int i = 0;
                    while (i < cursor.getCount()) {
                        cursor.moveToPosition(i);
                        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                        Cursor saved = list.database.rawQuery("select * from notify_saved where id = ?", new String[]{String.valueOf(id)});
                        if (saved.getCount() == 0) {
                            // The bm column of noti_cal becomes the title of the saved row.
                            list.database.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", new Object[]{
                                    String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("id"))),
                                    String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("bm"))),
                                    String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("message")))});
                        }
                        saved.close();
                        i++;
                    }
                }
                // Runs only if the copy loop finished without an SQLException.
                list.showInfoDialog();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                // The outer cursor is closed on every path, while each inner lookup cursor is
                // closed inside the loop.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        MenuItem deleteItem = list.menu.findItem(R.id.action_delete);
        MenuItem readItem = list.menu.findItem(R.id.action_read);
        MenuItem unselectAllItem = list.menu.findItem(R.id.action_unslt_all);
        MenuItem selectAllItem = list.menu.findItem(R.id.action_slt_all);
        deleteItem.setVisible(false);
        unselectAllItem.setVisible(false);
        selectAllItem.setVisible(false);
        readItem.setVisible(false);
        list.selectedIds = "";
        list.selectionMode = Boolean.FALSE;
        list.allSelected = Boolean.FALSE;
        // After a delete the rows must be reloaded from the table. After a save noti_cal is
        // unchanged, so a redraw is enough.
        if (mode == 0) {
            list.loadNotifications();
        } else {
            list.adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
