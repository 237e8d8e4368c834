/*
 * Handles clicks in two lists: notification rows and time-zone entries. Mode 0 is a click on a row
 * checkbox, mode 1 a click on the whole row, and any other mode a delete request for a zone.
 * Notification selection lives in the NotificationList in two forms that are updated together:
 * checkedStates by position, and selectedIds, a string of " or id='x'" terms. After each toggle, a
 * scan of checkedStates decides whether the select-all or the unselect-all menu item is shown.
 */
package ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drarofen.calendar.panchanga.rashiphala.NotificationList;
import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.HashMap;

import app.click.CancelClickListener;
import app.click.DeleteZoneClickListener;
import app.click.ZoneListAdapter;
import dorvovia.Clock_Activity;

/**
 * The adapter is cast to NotificationListAdapter in modes 0 and 1 and to ZoneListAdapter
 * otherwise. position indexes the clicked row.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseAdapter adapter;
    public final int position;

    public ListItemClickListener(BaseAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationListAdapter notificationListAdapter;
        Clock_Activity clockActivity;
        switch (this.mode) {
            case 0:
                notificationListAdapter = (NotificationListAdapter) adapter;
                ((NotificationList) notificationListAdapter.activity).allSelected = Boolean.FALSE;
                MenuItem selectAll = ((NotificationList) notificationListAdapter.activity).menu.findItem(R.id.action_slt_all);
                MenuItem unselectAll = ((NotificationList) notificationListAdapter.activity).menu.findItem(R.id.action_unslt_all);
                // Here the view is the checkbox itself, which the click has already toggled, so
                // its new state decides whether the id is added or removed.
                if (((CheckBox) view).isChecked()) {
                    ((NotificationList) notificationListAdapter.activity).checkedStates[position] = true;
                    NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                    // Appends a term such as " or id='12'" built from the row's "idd" value.
                    notificationList.selectedIds = notificationList.selectedIds + " or id='" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd") + "'";
                } else {
                    ((NotificationList) notificationListAdapter.activity).checkedStates[position] = false;
                    NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                    // String.replace drops every exact match of the term. With ids 1 and 12
                    // selected, " or id='1'" does not match inside " or id='12'" because of the
                    // closing quote.
                    notificationList.selectedIds = notificationList.selectedIds.replace(" or id='" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd") + "'", "");
                }
                // If every entry is checked, unselectAll is shown and selectAll hidden; otherwise the
                // reverse. An empty checkedStates counts as all checked.
                int i = 0;
                while (true) {
                    NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                    if (i >= notificationList.checkedStates.length) {
                        // allSelected was cleared on entry, so it ends up true only when the scan
                        // finds no unchecked entry.
                        notificationList.allSelected = Boolean.TRUE;
                        unselectAll.setVisible(true);
                        selectAll.setVisible(false);
                        return;
                    } else if (!notificationList.checkedStates[i]) {
                        unselectAll.setVisible(false);
                        selectAll.setVisible(true);
                        return;
                    } else {
                        i++;
                    }
                }
            // Whole-row click: in selection mode it toggles the row's checkbox; otherwise it opens
            // the message.
            case 1:
                notificationListAdapter = (NotificationListAdapter) adapter;
                ((NotificationList) notificationListAdapter.activity).allSelected = Boolean.FALSE;
                // Which branch runs depends on the checkbox visibility in the adapter's most
                // recently bound holder.
                AppCompatCheckBox holderCheckBox = ((NotificationViewHolder) notificationListAdapter.holder).checkBox;
                if (holderCheckBox.getVisibility() == View.VISIBLE) {
                    MenuItem selectAllItem = ((NotificationList) notificationListAdapter.activity).menu.findItem(R.id.action_slt_all);
                    MenuItem unselectAllItem = ((NotificationList) notificationListAdapter.activity).menu.findItem(R.id.action_unslt_all);
                    // The checkbox is looked up inside the clicked row rather than taken from the
                    // shared holder, so the toggle lands on the right row.
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.itemCheckBox);
                    if (!checkBox.isChecked()) {
                        // Unlike mode 0, the checkbox has not changed yet, so this code flips it
                        // and records the new state.
                        checkBox.setChecked(true);
                        ((NotificationList) notificationListAdapter.activity).checkedStates[position] = true;
                        NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                        notificationList.selectedIds = notificationList.selectedIds + " or id='" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd") + "'";
                    } else {
                        checkBox.setChecked(false);
                        ((NotificationList) notificationListAdapter.activity).checkedStates[position] = false;
                        NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                        notificationList.selectedIds = notificationList.selectedIds.replace(" or id='" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd") + "'", "");
                    }
                    // Runs the same all-checked scan as mode 0 to swap the menu items.
                    int index = 0;
                    while (true) {
                        NotificationList notificationList = (NotificationList) notificationListAdapter.activity;
                        if (index >= notificationList.checkedStates.length) {
                            notificationList.allSelected = Boolean.TRUE;
                            unselectAllItem.setVisible(true);
                            selectAllItem.setVisible(false);
                            return;
                        } else if (!notificationList.checkedStates[index]) {
                            unselectAllItem.setVisible(false);
                            selectAllItem.setVisible(true);
                            return;
                        } else {
                            index++;
                        }
                    }
                } else {
                    // Opening a row first marks it read. closeStates[position] = 1 changes its
                    // background in the adapter, and isclose='1' stores that in the table named by
                    // tableName. A non-numeric "idd" makes Integer.parseInt throw before anything
                    // is marked.
                    int id = Integer.parseInt("" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd"));
                    ((NotificationList) notificationListAdapter.activity).closeStates[position] = 1;
                    ((NotificationList) notificationListAdapter.activity).database.execSQL("update " + ((NotificationList) notificationListAdapter.activity).tableName + " set isclose='1' where id='" + ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("idd") + "'");
                    ((NotificationList) notificationListAdapter.activity).adapter.notifyDataSetChanged();
                    // The message goes in the "message" extra and the bm field in the "title"
                    // extra.
                    Intent intent = new Intent(notificationListAdapter.activity, NotificationTextActivity.class);
                    intent.putExtra("message", (String) ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("message"));
                    intent.putExtra("title", (String) ((HashMap) ((NotificationList) notificationListAdapter.activity).notificationItems.get(position)).get("bm"));
                    ((NotificationList) notificationListAdapter.activity).startActivity(intent);
                    return;
                }
            // Any other mode asks for confirmation before deleting a time zone. The
            // ZoneListAdapter's extra must be the Clock_Activity.
            default:
                clockActivity = (Clock_Activity) ((ZoneListAdapter) adapter).extra;
                AlertDialog.Builder builder = new AlertDialog.Builder(clockActivity);
                builder.setMessage("Are you sure want to delete?");
                // Because the dialog is not cancelable, only Yes or No closes it. Yes passes the
                // position to DeleteZoneClickListener.
                builder.setCancelable(false).setPositiveButton("Yes", new DeleteZoneClickListener(clockActivity, position)).setNegativeButton("No", new CancelClickListener(0));
                AlertDialog dialog = builder.create();
                dialog.setTitle("Time Zone Delete");
                dialog.show();
        }
    }
}
