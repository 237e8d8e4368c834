/*
 * Builds the rows of two notification lists from one layout. Mode 0 reads from a NotificationList
 * host and any other mode from a SavedNotification host; each host keeps a selectionMode flag and
 * per-position check state. Rows are recycled through a view holder stored as the view's tag. Each
 * bind attaches new click listeners that carry the current position. The holder field keeps the
 * holder bound last, and ListItemClickListener reads it to tell whether selection mode is on.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drarofen.calendar.panchanga.rashiphala.NotificationList;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.SavedNotification;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

public final class NotificationListAdapter extends ArrayAdapter {
    /**
     * Holder of the row bound most recently: a NotificationViewHolder in mode 0, a
     * SavedItemViewHolder otherwise. It is shared across rows, so it reflects whichever row
     * getView handled last.
     */
    public Object holder;
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * host must be a NotificationList when mode is 0 and a SavedNotification otherwise, or getView
     * throws ClassCastException. items is passed to ArrayAdapter, which uses it for the row count.
     */
    public NotificationListAdapter(AppCompatActivity host, Context context, ArrayList items, int mode) {
        super(context, R.layout.notification_row, items);
        this.mode = mode;
        this.activity = host;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Default row background; only the mode-0 branch replaces it.
        String rowColor = "#B2DFDB";
        switch (this.mode) {
            case 0:
                NotificationList notificationList = (NotificationList) this.activity;
                // New row: the child views are looked up once and cached in the tag.
                if (convertView == null) {
                    convertView = notificationList.inflater.inflate(R.layout.notification_row, null);
                    this.holder = new NotificationViewHolder();
                    ((NotificationViewHolder) this.holder).titleView = convertView.findViewById(R.id.notification_title);
                    ((NotificationViewHolder) this.holder).msgTime = convertView.findViewById(R.id.notification_time);
                    ((NotificationViewHolder) this.holder).msgdate = convertView.findViewById(R.id.date);
                    ((NotificationViewHolder) this.holder).serialNo = convertView.findViewById(R.id.serial_no);
                    ((NotificationViewHolder) this.holder).checkBox = convertView.findViewById(R.id.itemCheckBox);
                    convertView.setTag(this.holder);
                } else {
                    // Recycled row: the views cached in its tag are reused.
                    this.holder = (NotificationViewHolder) convertView.getTag();
                }
                // The checkbox follows selectionMode.
                if (!notificationList.selectionMode) {
                    ((NotificationViewHolder) this.holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((NotificationViewHolder) this.holder).checkBox.setVisibility(View.VISIBLE);
                }
                ((NotificationViewHolder) this.holder).checkBox.setChecked(notificationList.checkedStates[position]);
                ((NotificationViewHolder) this.holder).serialNo.setText("" + (position + 1));
                ((NotificationViewHolder) this.holder).titleView.setText("" + ((HashMap) notificationList.notificationItems.get(position)).get("bm"));
                ((NotificationViewHolder) this.holder).msgTime.setText("" + ((HashMap) notificationList.notificationItems.get(position)).get("msgTime"));
                ((NotificationViewHolder) this.holder).msgdate.setText("" + ((HashMap) notificationList.notificationItems.get(position)).get("msgdate"));
                ((NotificationViewHolder) this.holder).checkBox.setOnClickListener(new ListItemClickListener(this, position, 0));
                // closeStates[position] == 1 marks a row that has been opened by a row click,
                // which gives it the "#FFFFFF" background instead of the default.
                if (notificationList.closeStates[position] == 1) {
                    rowColor = "#FFFFFF";
                }
                // The background is set on every bind because a recycled view keeps the color of
                // the row it showed before.
                convertView.setBackgroundColor(Color.parseColor(rowColor));
                // The whole row gets mode 1, while its checkbox got mode 0 above.
                convertView.setOnClickListener(new ListItemClickListener(this, position, 1));
                return convertView;
            default:
                // Saved list: its holder has no time or date views, and the container view is
                // hidden on every bind.
                SavedNotification savedNotification = (SavedNotification) this.activity;
                if (convertView == null) {
                    convertView = savedNotification.inflater.inflate(R.layout.notification_row, null);
                    this.holder = new SavedItemViewHolder();
                    ((SavedItemViewHolder) this.holder).titleView = convertView.findViewById(R.id.notification_title);
                    ((SavedItemViewHolder) this.holder).serialNo = convertView.findViewById(R.id.serial_no);
                    ((SavedItemViewHolder) this.holder).checkBox = convertView.findViewById(R.id.itemCheckBox);
                    ((SavedItemViewHolder) this.holder).container = convertView.findViewById(R.id.row_container);
                    convertView.setTag(this.holder);
                } else {
                    this.holder = (SavedItemViewHolder) convertView.getTag();
                }
                // Every per-row property is reset on each bind, so a recycled view keeps no state
                // from the position it showed before.
                if (!savedNotification.selectionMode) {
                    ((SavedItemViewHolder) this.holder).checkBox.setVisibility(View.GONE);
                } else {
                    ((SavedItemViewHolder) this.holder).checkBox.setVisibility(View.VISIBLE);
                }
                ((SavedItemViewHolder) this.holder).checkBox.setChecked(savedNotification.checked[position]);
                ((SavedItemViewHolder) this.holder).serialNo.setText("" + (position + 1));
                ((SavedItemViewHolder) this.holder).titleView.setText("" + ((HashMap) savedNotification.notifications.get(position)).get("title"));
                ((SavedItemViewHolder) this.holder).container.setVisibility(View.GONE);
                ((SavedItemViewHolder) this.holder).checkBox.setOnClickListener(new NotificationItemClickListener(this, position, 0));
                // Saved rows always use the same background, whatever their state.
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // The checkbox uses mode 0 and the row mode 1, the same pattern as the
                // NotificationList branch.
                convertView.setOnClickListener(new NotificationItemClickListener(this, position, 1));
                return convertView;
        }
    }
}
