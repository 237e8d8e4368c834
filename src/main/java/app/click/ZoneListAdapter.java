/*
 * List adapter with two forms, picked by constructor. kind 0 draws the saved world clock zones of
 * a Clock_Activity from maps filled by RefreshThread; it reuses recycled rows and gives each row's
 * delete icon a ListItemClickListener. kind 1 draws a grid of plain strings whose text colour is
 * picked from the extra string.
 */
package app.click;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import java.util.ArrayList;
import java.util.HashMap;

import dorvovia.Clock_Activity;

import ads.ListItemClickListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ZoneListAdapter extends BaseAdapter {

    public final int kind;
    public final Context context;
    /**
     * For kind 0, an ArrayList of zone maps; for kind 1, a String array of labels.
     */
    public final Object data;
    /**
     * For kind 0, the Clock_Activity; for kind 1, the colour flag string.
     */
    public final Object extra;

    public ZoneListAdapter(Clock_Activity clockActivity, Context context, ArrayList data) {
        super();
        this.kind = 0;
        this.extra = clockActivity;
        this.context = context;
        this.data = data;
    }

    public ZoneListAdapter(Context context, String[] data, String extra) {
        super();
        this.kind = 1;
        this.context = context;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.data).size();
            default:
                return ((String[]) this.data).length;
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.kind) {
            case 0:
                // kind 1 gives null here and item id 0 for every position, so its strings can't be
                // looked up through the adapter.
                return ((ArrayList) this.data).get(position);
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return position;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0:
                View row;
                Clock_Activity clockActivity = (Clock_Activity) this.extra;
                // The inflater is cached on the activity, so the lookup runs only on the first
                // call and later rows reuse it.
                if (clockActivity.inflater == null) {
                    clockActivity.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                }
                // Reusing convertView works because every field of the row, including the delete
                // listener, is set again below.
                if (convertView == null) {
                    row = clockActivity.inflater.inflate(R.layout.zone_dd, null);
                } else {
                    row = convertView;
                }
                TextView zoneIdView = (TextView) row.findViewById(R.id.zoon_id);
                TextView zoneGmtView = (TextView) row.findViewById(R.id.zoon_gmt);
                TextView zoneDateView = (TextView) row.findViewById(R.id.zoon_date);
                TextView timeDiffView = (TextView) row.findViewById(R.id.zoon_time_diff);
                TextView zoneTimeView = (TextView) row.findViewById(R.id.zoon_time);
                ImageView imageView = (ImageView) row.findViewById(R.id.zoon_delete);
                ArrayList zones = (ArrayList) this.data;
                // Each map must hold zoon_id, zoon_gmt, zoon_date, zoon_time_diff and zoon_time; a
                // missing key makes toString() throw.
                zoneIdView.setText("" + ((HashMap) zones.get(position)).get("zoon_id").toString());
                zoneGmtView.setText("" + ((HashMap) zones.get(position)).get("zoon_gmt").toString());
                // RefreshThread builds zoon_date as weekday, " | ", date, so the row reads " | "
                // weekday " | " date.
                zoneDateView.setText(" | " + ((HashMap) zones.get(position)).get("zoon_date").toString());
                timeDiffView.setText("" + ((HashMap) zones.get(position)).get("zoon_time_diff").toString());
                zoneTimeView.setText("" + ((HashMap) zones.get(position)).get("zoon_time").toString());
                // A new listener is attached on each bind, so a recycled row's delete icon refers
                // to its current position, not the one it was first made for.
                imageView.setOnClickListener(new ListItemClickListener(this, position, 2));
                return row;
            default:
                Context context = this.context;
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A recycled view keeps its colour; its label is set again below for this position.
                if (convertView == null) {
                    View cell = layoutInflater.inflate(R.layout.holiday_n, null);
                    TextView labelView = (TextView) cell.findViewById(R.id.grid_item_label);
                    String colourFlag = (String) this.extra;
                    // An empty extra gives black text. Anything else gives white.
                    labelView.setTextColor(colourFlag.equals("") ? Color.BLACK : Color.WHITE);
                    // Left non-clickable so the cell itself does not consume taps.
                    cell.setClickable(false);
                    convertView = cell;
                }
                ((TextView) convertView.findViewById(R.id.grid_item_label)).setText(((String[]) this.data)[position]);
                return convertView;
        }
    }
}
