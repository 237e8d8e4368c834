/*
 * Handles clicks on a row of the saved-notification list owned by SavedNotification. With action
 * 0, the click comes from the row's checkbox. Its new state is copied into the activity's checked
 * array and into selectedIds, a chain of " or id='…'" clauses that DeleteNotificationListener
 * turns into a where clause. Any other action is a row click: while the adapter's holder shows its
 * checkbox, the row's checkbox is toggled and the same bookkeeping runs. Otherwise the row opens
 * in NotificationTextActivity. After each toggle, the select-all and unselect-all menu items swap
 * according to whether every row is checked.
 */
package ads;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.SavedNotification;

import java.util.HashMap;

public final class NotificationItemClickListener implements View.OnClickListener {

    /**
     * 0 picks the checkbox branch; any other value picks the row-click branch.
     */
    public final int action;

    public final NotificationListAdapter adapter;
    public final int position;

    public NotificationItemClickListener(NotificationListAdapter listAdapter, int position, int action) {
        this.action = action;
        this.adapter = listAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both branches keep checked[position], selectedIds and the three menu items in step with
        // each other.
        switch (this.action) {
            // The clicked view is cast to CheckBox, whose state has already flipped by the time
            // onClick runs, so isChecked gives the new state.
            case 0: {
                SavedNotification savedNotification = (SavedNotification) this.adapter.activity;
                savedNotification.selectAll = false;
                MenuItem deleteItem = savedNotification.menu.findItem(R.id.del);
                final MenuItem unselectAllItem = ((SavedNotification) this.adapter.activity).menu.findItem(R.id.select_all1);
                final MenuItem selectAllItem = ((SavedNotification) this.adapter.activity).menu.findItem(R.id.select_all); //select all
                // The delete item is made visible on every toggle in this branch.
                deleteItem.setVisible(true);

                boolean hasUnchecked = false;
                if (((CheckBox) view).isChecked()) {
                    ((SavedNotification) this.adapter.activity).checked[this.position] = true;

                    final SavedNotification ctx = (SavedNotification) this.adapter.activity;
                    // Appends this row's clause, so checking ids 4 then 9 gives " or id='4' or
                    // id='9'", which DeleteNotificationListener trims to "id='4' or id='9'".
                    ctx.selectedIds += " or id='" + ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("idd") + "'";
                } else {
                    SavedNotification uncheckedActivity = (SavedNotification) this.adapter.activity;
                    uncheckedActivity.checked[this.position] = false;

                    final SavedNotification ctx = (SavedNotification) this.adapter.activity;
                    final String rowClause = " or id='" + ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("idd") + "'";
                    // Removes every occurrence of this row's clause; unchecking 4 from the string
                    // above leaves " or id='9'".
                    ctx.selectedIds = uncheckedActivity.selectedIds.replace(rowClause, "");
                }

                // Looks for any unchecked row. When the checked array is empty, no row is found
                // unchecked, so "unselect all" is shown.
                int index = 0;
                while (true) {
                    if (index >= ((SavedNotification) this.adapter.activity).checked.length) {
                        break;
                    } else if (!((SavedNotification) this.adapter.activity).checked[index]) {
                        hasUnchecked = true;
                        break;
                    } else {
                        index++;
                    }
                }

                // At least one row is unchecked, so the menu offers select all and hides unselect
                // all.
                if (hasUnchecked) {
                    unselectAllItem.setVisible(false);
                    selectAllItem.setVisible(true);
                    return;
                }
                ((SavedNotification) this.adapter.activity).selectAll = true;
                unselectAllItem.setVisible(true);
                selectAllItem.setVisible(false);
                return;
            }
            default: {
                ((SavedNotification) this.adapter.activity).selectAll = false;
                // The visibility of the adapter's holder checkbox decides between selection mode
                // and opening the message.
                if (((SavedItemViewHolder) this.adapter.holder).checkBox.getVisibility() == View.VISIBLE) {
                    boolean allChecked = false;
                    MenuItem deleteItem = ((SavedNotification) this.adapter.activity).menu.findItem(R.id.del);
                    MenuItem unselectAllItem = ((SavedNotification) this.adapter.activity).menu.findItem(R.id.select_all1);
                    final MenuItem selectAllItem = ((SavedNotification) this.adapter.activity).menu.findItem(R.id.select_all);

                    deleteItem.setVisible(true);

                    AppCompatCheckBox checkBox = view.findViewById(R.id.itemCheckBox);

                    if (!checkBox.isChecked()) {
                        // Here the checkbox is flipped by code, and the checked array and
                        // selectedIds are then updated to match, as in the checkbox branch.
                        checkBox.setChecked(true);

                        ((SavedNotification) this.adapter.activity).checked[this.position] = true;

                        final SavedNotification ctx = (SavedNotification) this.adapter.activity;
                        ctx.selectedIds += " or id='" + ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("idd") + "'";
                    } else {
                        checkBox.setChecked(false);

                        SavedNotification uncheckedActivity = (SavedNotification) this.adapter.activity;
                        uncheckedActivity.checked[this.position] = false;

                        final SavedNotification ctx = (SavedNotification) this.adapter.activity;
                        final String rowClause = " or id='" + ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("idd") + "'";
                        ctx.selectedIds = uncheckedActivity.selectedIds.replace(rowClause, "");
                    }

                    // Stops at the first unchecked entry; reaching the end sets allChecked, so an
                    // empty checked array also counts as all checked.
                    int index = 0;
                    while (true) {
                        if (index < ((SavedNotification) this.adapter.activity).checked.length) {
                            if (!((SavedNotification) this.adapter.activity).checked[index]) {
                                break;
                            }
                            index++;
                        } else {
                            allChecked = true;
                            break;
                        }
                    }

                    if (allChecked) {
                        ((SavedNotification) this.adapter.activity).selectAll = true;
                        unselectAllItem.setVisible(true);
                        selectAllItem.setVisible(false);
                        return;
                    }
                    unselectAllItem.setVisible(false);
                    selectAllItem.setVisible(true);
                    return;
                }
                // Outside selection mode, the row's message and title are passed to
                // NotificationTextActivity under request code 100.
                final Intent intent = new Intent(this.adapter.activity, NotificationTextActivity.class);
                intent.putExtra("message", (String) ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("message"));
                intent.putExtra("title", (String) ((HashMap) ((SavedNotification) this.adapter.activity).notifications.get(this.position)).get("title"));
                ((SavedNotification) this.adapter.activity).startActivityForResult(intent, 100);
                return;
            }
        }
    }

}
