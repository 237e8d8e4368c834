/*
 * Click listener behind each row of the time zone picker; it keeps the checkbox, the time_zoness
 * table, the activity's selectedZones and the adapter's row maps in step. Mode 0 is set on the
 * checkbox, whose state has already flipped when onClick runs. The other mode is set on the whole
 * row, finds its checkbox and flips it itself. Checking a zone inserts its id and adds it to
 * selectedZones, and unchecking deletes and removes it. Both replace the row map with a fresh one
 * carrying the new zoon_chk flag before calling updateZone, and a new check is refused once
 * selectedZones holds ten ids.
 */
package app.click;

import android.view.View;
import android.widget.CheckBox;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.ArrayList;
import java.util.HashMap;

import dorvovia.Clock_Activity;
import dorvovia.Filter_Time_Zone;

import app.toast.ToastUtil;

public final class ZoneCheckClickListener implements View.OnClickListener {

    public final int mode;
    public final ZoneFilterAdapter adapter;
    public final CheckBox checkBox;
    public final int position;

    public ZoneCheckClickListener(ZoneFilterAdapter adapter, CheckBox checkBox, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                ToastUtil.hideKeyboard((Filter_Time_Zone) adapter.target, view);
                // Set before any check, so it is 1 even when the ten-zone limit refuses the click.
                Clock_Activity.zonesChanged = 1;
                if (((CheckBox) view).isChecked()) {
                    Filter_Time_Zone activity = (Filter_Time_Zone) adapter.target;
                    int index = this.position;
                    // With ten ids already selected, an eleventh check shows the toast and unticks
                    // the box, leaving the table and the lists as they were.
                    if (activity.selectedZones.size() >= 10) {
                        ToastUtil.showToast(activity, "You can only select 10 time zones.");
                        this.checkBox.setChecked(false);
                        return;
                    }
                    // A new map is built rather than the old one edited. Only zoon_id and zoon_gmt
                    // are copied, so any other keys the old row map had are dropped.
                    HashMap entry = new HashMap();
                    entry.put("zoon_id", ((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString());
                    entry.put("zoon_gmt", ((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_gmt").toString());
                    entry.put("zoon_chk", "1");
                    // The insert runs before selectedZones or the row map change, so if execSQL
                    // throws, neither list is touched.
                    activity.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", new Object[]{((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString()});
                    activity.selectedZones.add(((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString());
                    ((ArrayList) adapter.source).remove(index);
                    ((ArrayList) adapter.source).add(index, entry);
                    // The id is read back from the replacement map, which holds the same id copied
                    // above.
                    activity.updateZone(((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString(), entry);
                    return;
                }
                Filter_Time_Zone activity = (Filter_Time_Zone) adapter.target;
                int index = this.position;
                HashMap entry = new HashMap();
                entry.put("zoon_id", ((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString());
                entry.put("zoon_gmt", ((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_gmt").toString());
                // "0" makes the adapter draw this row unchecked on its next getView.
                entry.put("zoon_chk", "0");
                activity.database.execSQL("delete from time_zoness where zoon_id = ?", new Object[]{((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString()});
                activity.selectedZones.remove(((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString());
                ((ArrayList) adapter.source).remove(index);
                ((ArrayList) adapter.source).add(index, entry);
                activity.updateZone(((HashMap) ((ArrayList) adapter.source).get(index)).get("zoon_id").toString(), entry);
                return;

            default:

                ToastUtil.hideKeyboard((Filter_Time_Zone) adapter.target, view);
                Clock_Activity.zonesChanged = 1;
                // The row view holds the checkbox with id z_check. A row tap does not toggle it,
                // so its state here is still the old one.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.z_check);
                // Unticked means this tap selects the zone; the limit check and the steps after it
                // match the checkbox path.
                if (!checkBox.isChecked()) {
                    Filter_Time_Zone zoneActivity = (Filter_Time_Zone) adapter.target;
                    int zoneIndex = this.position;
                    if (zoneActivity.selectedZones.size() >= 10) {
                        ToastUtil.showToast(zoneActivity, "You can only select 10 time zones.");
                        this.checkBox.setChecked(false);
                        return;
                    }
                    // Ticked here only after the limit check has passed, so a refused tap leaves
                    // the box unticked.
                    checkBox.setChecked(true);
                    HashMap zoneMap = new HashMap();
                    zoneMap.put("zoon_id", ((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString());
                    zoneMap.put("zoon_gmt", ((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_gmt").toString());
                    zoneMap.put("zoon_chk", "1");
                    zoneActivity.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", new Object[]{((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString()});
                    zoneActivity.selectedZones.add(((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString());
                    ((ArrayList) adapter.source).remove(zoneIndex);
                    ((ArrayList) adapter.source).add(zoneIndex, zoneMap);
                    zoneActivity.updateZone(((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString(), zoneMap);
                    return;
                }
                // Already ticked, so this tap deselects: the box is cleared, and the id is removed
                // from the table and from selectedZones.
                checkBox.setChecked(false);
                Filter_Time_Zone zoneActivity = (Filter_Time_Zone) adapter.target;
                int zoneIndex = this.position;
                HashMap zoneMap = new HashMap();
                zoneMap.put("zoon_id", ((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString());
                zoneMap.put("zoon_gmt", ((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_gmt").toString());
                zoneMap.put("zoon_chk", "0");
                zoneActivity.database.execSQL("delete from time_zoness where zoon_id = ?", new Object[]{((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString()});
                zoneActivity.selectedZones.remove(((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString());
                ((ArrayList) adapter.source).remove(zoneIndex);
                ((ArrayList) adapter.source).add(zoneIndex, zoneMap);
                zoneActivity.updateZone(((HashMap) ((ArrayList) adapter.source).get(zoneIndex)).get("zoon_id").toString(), zoneMap);
        }
    }
}
