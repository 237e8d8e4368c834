package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.SavedNotification;

/**
 * Confirm-delete handler for saved notifications. Mode 0 deletes only the rows named in selection.
 * Any other mode empties the whole table.
 */
public final class DeleteNotificationListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SavedNotification activity;
    public final String selection;
    public final int deleteMode;

    public DeleteNotificationListener(SavedNotification savedNotification, String selection, int deleteMode, Dialog dialog) {
        this.activity = savedNotification;
        this.selection = selection;
        this.deleteMode = deleteMode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        activity.prefs.editor = editor;
        // The preference keyed "imgURL" plus selection is removed and committed before any row is
        // deleted.
        editor.remove("imgURL" + this.selection);
        activity.prefs.editor.commit();
        if (this.deleteMode == 0) {
            // selection starts with " or ", which is cut off to leave the where clause
            this.activity.db.execSQL("delete from notify_saved where " + this.selection.substring(4));
        } else {
            this.activity.db.execSQL("delete from notify_saved ");
        }
        this.activity.menu.findItem(R.id.del).setVisible(false);
        this.activity.menu.findItem(R.id.select_all1).setVisible(false);
        this.activity.menu.findItem(R.id.select_all).setVisible(false);
        // Clearing selectedIds makes the next selection start a new " or id=" chain, so ids that were
        // already deleted are not carried into the next delete.
        this.activity.selectedIds = "";
        this.activity.selectionMode = false;
        this.activity.selectAll = false;
        this.activity.loadNotifications();
        this.dialog.dismiss();
    }
}
