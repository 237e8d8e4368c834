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

/**
 * The field roles are swapped between kinds. In kind 0, source is the zone list and target the
 * activity. In kind 1, source is the activity and target a List of PanchangaItem.
 */
public final class ZoneFilterAdapter extends BaseAdapter {

    public final int kind;
    public final Object source;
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
    public final Object getItem(int i) {
        switch (this.kind) {
            case 0:
                // Returns the boxed position, not the row data.
                return i;
            default:
                return i;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.kind) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                Context context = (Filter_Time_Zone) this.target;
                Context applicationContext = context.getApplicationContext();

                // A new row is always inflated and convertView is ignored, so check state and
                // listeners are set fresh for each position.
                View inflate = ((LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.students_inflate, null);
                CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.z_check);
                TextView textView = (TextView) inflate.findViewById(R.id.zoon_id);
                TextView textView2 = (TextView) inflate.findViewById(R.id.zoon_gmt);
                ArrayList arrayList = (ArrayList) this.source;
                textView.setText("" + ((HashMap) arrayList.get(i)).get("zoon_id").toString());
                textView2.setText("" + ((HashMap) arrayList.get(i)).get("zoon_gmt").toString());
                // Any zoon_chk value other than "0" shows the box as ticked.
                if (((HashMap) arrayList.get(i)).get("zoon_chk").toString().equals("0")) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                // Two listeners share the position: mode 0 on the box, mode 1 on the row.
                checkBox.setOnClickListener(new ZoneCheckClickListener(this, checkBox, i, 0));
                inflate.setOnClickListener(new ZoneCheckClickListener(this, checkBox, i, 1));
                return inflate;

            default:
                Activity activity = (Activity) this.source;
                // With a null root, the attach flag has no effect and the inflated view itself is
                // returned.
                View itemView = activity.getLayoutInflater().inflate(R.layout.details_pd, null, true);
                TextView textView3 = (TextView) itemView.findViewById(R.id.day_name);
                TextView textView4 = (TextView) itemView.findViewById(R.id.date);
                TextView textView5 = (TextView) itemView.findViewById(R.id.calendar_date);
                TextView textView6 = (TextView) itemView.findViewById(R.id.english_calendar_date);
                TextView textView7 = (TextView) itemView.findViewById(R.id.percent);
                PanchangaItem panchangaItem = (PanchangaItem) ((List) this.target).get(i);
                textView3.setText(panchangaItem.period);
                textView4.setText(panchangaItem.dayLabel);
                textView5.setText(panchangaItem.nightLabel);
                textView6.setText(panchangaItem.dayValue);
                textView7.setText(panchangaItem.nightValue);
                return itemView;

        }
    }
}
