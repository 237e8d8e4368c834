/*
 * Shows a time table for one weekday, given by the "title" argument, in a ListView. The "type"
 * argument picks gowri_panchangam or ora_table. Either query joins the table to itself on Samaya,
 * pairing each slot's daytime row with its night row, so each joined row becomes one PanchangaItem
 * of five strings. The items are then handed to ZoneFilterAdapter.
 */
package app.calendar.month;

import ads.DatabaseHelper;
import app.click.ZoneFilterAdapter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class TimeTableFragment extends Fragment {
    public DatabaseHelper database;
    public TextView emptyView;

    public TimeTableFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.month_fragment_timetable_list, container, false);
        this.database = new DatabaseHelper(this.getActivity());
        String weekday = this.getArguments().getString("title");
        String table_name = this.getArguments().getString("type");
        this.getArguments().getString("year");
        ListView listView = (ListView) root.findViewById(R.id.listView);
        this.emptyView = (TextView) root.findViewById(R.id.empty_view);
        Cursor cursor;
        ArrayList<PanchangaItem> itemsData = new ArrayList<>();
        // Only an exact match with the gowri_panchangam string resource picks that table, and any
        // other type value falls through to ora_table.
        if (table_name.equals(getString(R.string.gowri_panchangam))) {
            // For the weekday, rows p with the daytime marker are joined to rows p1 with the night
            // marker that share a Samaya. If a slot has several rows for one part, every pairing
            // becomes its own row.
            cursor = database.query("SELECT p.Samaya , p.day,p.Parihara,p1.day as day1 ,p1.Parihara as Parihara1 " +

                            "FROM gowri_panchangam p, gowri_panchangam p1" +
                            " WHERE p.Samaya = p1.Samaya AND p." + "weekday" + "='" + weekday + "' AND p1." + "weekday" + "='" + weekday + "' " +
                            "AND  p.day = 'ಹಗಲು' AND p1.day = 'ರಾತ್ರಿ'"
            );
            // The no-data text is set only on this branch, so for ora_table the empty view shows
            // whatever text the layout gives it.
            this.emptyView.setText(R.string.common_error_no_data);
        } else {
            cursor = this.database.query("SELECT p." + "Samaya" + " , p." + "day" + "," +
                    "p." + "yokam" + ",p1." + "day" + " as " + "day" + "1 " +
                    ",p1." + "yokam" + " as " + "yokam" + "1 " +
                    "FROM " + "ora_table" + " p, " + "ora_table" + " p1" +
                    " WHERE p." + "Samaya" + " = p1." + "Samaya" +
                    " AND p." + "weekday" + "='" + weekday + "' AND p1." + "weekday" + "='" + weekday + "' " +
                    " AND  p." + "day" + " = 'ಬೆಳಗ್ಗೆ' AND p1." + "day" + " = 'ರಾತ್ರಿ'"
            );
        }
        // The empty view, with the text set above, shows only when the query returns no rows.
        this.emptyView.setVisibility(cursor.getCount() != 0 ? View.GONE : View.VISIBLE);
        // Rows are turned into items in cursor order, and no sort is applied here.
        if (cursor.getCount() != 0) {
            System.out.println("" + cursor.getCount());
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                PanchangaItem panchangaItem;
                if (table_name.equals(getString(R.string.gowri_panchangam))) {
                    // The constructor takes Samaya, day, day1, Parihara and Parihara1 in that
                    // order, which differs from the SELECT order, so the values are fetched by
                    // column name.
                    panchangaItem = new PanchangaItem(cursor.getString(cursor.getColumnIndexOrThrow("Samaya")), cursor.getString(cursor.getColumnIndexOrThrow("day")), cursor.getString(cursor.getColumnIndexOrThrow("day" + "1")), cursor.getString(cursor.getColumnIndexOrThrow("Parihara")), cursor.getString(cursor.getColumnIndexOrThrow("Parihara" + "1")));
                } else {
                    // The yokam columns take the place of Parihara, so both tables fill the same
                    // five item slots.
                    panchangaItem = new PanchangaItem(cursor.getString(cursor.getColumnIndexOrThrow("Samaya")), cursor.getString(cursor.getColumnIndexOrThrow("day")), cursor.getString(cursor.getColumnIndexOrThrow("day" + "1")), cursor.getString(cursor.getColumnIndexOrThrow("yokam")), cursor.getString(cursor.getColumnIndexOrThrow("yokam" + "1")));
                }
                itemsData.add(panchangaItem);
            }
        }
        cursor.close();
        // The adapter is set even when the list is empty, so the ListView is always left with an
        // adapter.
        listView.setAdapter(new ZoneFilterAdapter(getActivity(), itemsData));
        return root;
    }
}
