/*
 * Confirm-button listener that deletes one saved time zone. It removes the zone's row from the
 * time_zoness table, drops the zone from the activity's zoneList, refreshes the adapter and closes
 * the dialog.
 */
package app.click;

import android.content.DialogInterface;
import android.view.View;

import java.util.HashMap;

import dorvovia.Clock_Activity;

public final class DeleteZoneClickListener implements DialogInterface.OnClickListener {

    public final Clock_Activity activity;
    public final int position;

    public DeleteZoneClickListener(Clock_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The id is read from zoneList before the entry is removed. Removal shifts later entries
        // down, and position would then name a different zone.
        this.activity.database.execSQL("delete from time_zoness where zoon_id = ?",
                new Object[]{((HashMap) this.activity.zoneList.get(this.position)).get("zoon_id").toString()});
        this.activity.zoneList.remove(this.position);
        this.activity.zoneAdapter.notifyDataSetChanged();
        if (this.activity.zoneList.size() == 0) {
            // The list is hidden once the last zone is deleted.
            this.activity.zoneListView.setVisibility(View.GONE);
        }
        dialog.cancel();
    }
}
