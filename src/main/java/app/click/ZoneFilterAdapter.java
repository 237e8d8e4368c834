/*
 * List adapter with two uses, chosen by constructor. kind 0 shows the time zone picker rows from a
 * list of maps, each with a checkbox bound to ZoneCheckClickListener. kind 1 shows PanchangaItem
 * rows for an Activity. The two constructors store their arguments in opposite fields, so source
 * and target must be read according to kind.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorvovia.Filter_Time_Zone;

import app.calendar.month.PanchangaItem;
import androidx.appcompat.app.AppCompatActivity;

public final class ZoneFilterAdapter extends BaseAdapter {

    public final int kind;
    /**
     * For kind 0, the zone map list; for kind 1, the Activity.
     */
    public final Object source;
    /**
     * For kind 0, the Filter_Time_Zone activity; for kind 1, the List of PanchangaItem.
     */
    public final Object target;

    public ZoneFilterAdapter(Filter_Time_Zone activity, ArrayList zones) {
        super();
        this.kind = 0;
        this.target = activity;
        this.source = zones;
    }

    public ZoneFilterAdapter(Activity activity, ArrayList items) {
        super();

        this.kind = 1;
        this.source = activity;
        this.target = items;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).size();
            default:
                return ((List) this.target).size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.kind) {
            case 0:
                // Both kinds return the position itself, not the row data.
                return position;
            default:
                return position;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0:
                Context context = (Filter_Time_Zone) this.target;
                Context applicationContext = context.getApplicationContext();

                // Every call inflates a new row with no parent; convertView is not reused.
                View row = ((LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.students_inflate, null);
                CheckBox checkBox = (CheckBox) row.findViewById(R.id.z_check);
                TextView zoneIdView = (TextView) row.findViewById(R.id.zoon_id);
                TextView zoneGmtView = (TextView) row.findViewById(R.id.zoon_gmt);
                ArrayList zones = (ArrayList) this.source;
                zoneIdView.setText("" + ((HashMap) zones.get(position)).get("zoon_id").toString());
                zoneGmtView.setText("" + ((HashMap) zones.get(position)).get("zoon_gmt").toString());
                // Only "0" shows the box unchecked; any other zoon_chk value, such as "1", shows
                // it checked. Every map needs zoon_id, zoon_gmt and zoon_chk, since a missing key
                // makes toString() throw.
                if (((HashMap) zones.get(position)).get("zoon_chk").toString().equals("0")) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                // The checkbox gets mode 0 and the whole row gets mode 1, both bound to this
                // position, so a click on either acts on the same zone.
                checkBox.setOnClickListener(new ZoneCheckClickListener(this, checkBox, position, 0));
                row.setOnClickListener(new ZoneCheckClickListener(this, checkBox, position, 1));
                return row;

            default:
                Activity activity = (Activity) this.source;
                // With a null root the attachToRoot flag has no effect, so the inflated view is
                // returned unattached.
                View itemView = activity.getLayoutInflater().inflate(R.layout.details_pd, null, true);
                TextView periodView = (TextView) itemView.findViewById(R.id.day_name);
                TextView dayLabelView = (TextView) itemView.findViewById(R.id.date);
                TextView nightLabelView = (TextView) itemView.findViewById(R.id.calendar_date);
                TextView dayValueView = (TextView) itemView.findViewById(R.id.english_calendar_date);
                TextView nightValueView = (TextView) itemView.findViewById(R.id.percent);
                // The view ids don't follow the field names: period goes to day_name, dayLabel to
                // date, nightLabel to calendar_date, dayValue to english_calendar_date and
                // nightValue to percent.
                PanchangaItem panchangaItem = (PanchangaItem) ((List) this.target).get(position);
                periodView.setText(panchangaItem.period);
                dayLabelView.setText(panchangaItem.dayLabel);
                nightLabelView.setText(panchangaItem.nightLabel);
                dayValueView.setText(panchangaItem.dayValue);
                nightValueView.setText(panchangaItem.nightValue);
                return itemView;

        }
    }
}
