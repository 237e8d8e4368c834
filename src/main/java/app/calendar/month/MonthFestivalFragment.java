/*
 * Lists, for one month, the days whose fasting text contains each of two headings, shown as two
 * sections. The month comes from the "title" argument and the year from stored preferences. The
 * cursor rows are scanned twice, once per heading, so a day whose text contains both headings
 * appears in both lists. Within each list, every second matching row gets the disabled background
 * color, which gives striped rows.
 */
package app.calendar.month;

import ads.DatabaseHelper;
import app.prefs.PrefsHelper;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import androidx.fragment.app.Fragment;

public class MonthFestivalFragment extends Fragment {
    public DatabaseHelper database;
    public PrefsHelper prefs;

    public MonthFestivalFragment() {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.month_fragment_festival_list, container, false);
        // The helper reads back the stored "year" value used to filter the query.
        prefs = new PrefsHelper(9);
        database = new DatabaseHelper(this.getActivity());
        String month = getArguments().getString("title");
        getArguments().getInt("year");

        // The year filter comes from preferences rather than from the fragment arguments, so it
        // follows the last stored year.
        String year = prefs.readString(getActivity(), "year");
        System.out.println("year :" + year);

        LinearLayout container2 = (LinearLayout) root.findViewById(R.id.container2);
        // Both month and year must match the stored text exactly, because they are compared as
        // strings.
        Cursor cursor = this.database.query("select * from regional_main  where month='" + month + "' AND year = '" + year + "'");
        // With no rows, neither section is added and the container stays empty.
        if (cursor.getCount() != 0) {
            Context mContext = getActivity();
            LayoutInflater sectionInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The same section layout is inflated twice, once for each heading, so each section
            // has its own title and list.
            View heading1Section = sectionInflater.inflate(R.layout.month_upavasa_festivals, null);
            TextView heading1Title = (TextView) heading1Section.findViewById(R.id.upavasa_title_text);
            ViewGroup heading1List = (LinearLayout) heading1Section.findViewById(R.id.upavase_list_linear_layout);
            heading1Title.setText(getString(R.string.upavasa_heading1));

            View heading2Section = sectionInflater.inflate(R.layout.month_upavasa_festivals, null);
            TextView heading2Title = (TextView) heading2Section.findViewById(R.id.upavasa_title_text);
            ViewGroup heading2List = (LinearLayout) heading2Section.findViewById(R.id.upavase_list_linear_layout);
            heading2Title.setText(getString(R.string.upavasa_heading2));


            int counter = 0;
            // Walks every row by position, and the second loop walks them again from the start, so
            // no reset of the cursor is needed.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String festival = cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina"));
                // A substring test against the heading text decides which rows belong to this
                // section.
                if (festival.contains(getString(R.string.upavasa_heading1))) {
                    Context context = getActivity();
                    LayoutInflater rowInflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View view = rowInflater.inflate(R.layout.month_festiva_item, null);
                    TextView weekdayView = (TextView) view.findViewById(R.id.weekday_label);
                    TextView dayView = (TextView) view.findViewById(R.id.day_label);
                    LinearLayout temp_linear_layout = (LinearLayout) view.findViewById(R.id.temp_linear_layout);
                    dayView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("day")));
                    weekdayView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("weekday")));

                    // The counter counts only rows that matched, so striping alternates within the
                    // list. For example, if matches fall at cursor rows 3, 7 and 9, only the entry
                    // for row 7 is shaded.
                    if (counter % 2 != 0) {
                        int color = getResources().getColor(R.color.backgroundColor_disabled);
                        temp_linear_layout.setBackgroundColor(color);

                    }
                    counter++;
                    heading1List.addView(view);
                }
            }

            // Kept separate from the first counter, so the second list's striping starts unshaded.
            int heading2Counter = 0;
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                String festival = cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina"));
                if (festival.contains(getString(R.string.upavasa_heading2))) {
                    Context context = getActivity();
                    LayoutInflater rowInflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View view = rowInflater.inflate(R.layout.month_festiva_item, null);
                    TextView weekdayView = (TextView) view.findViewById(R.id.weekday_label);
                    TextView dayView = (TextView) view.findViewById(R.id.day_label);
                    LinearLayout temp_linear_layout = (LinearLayout) view.findViewById(R.id.temp_linear_layout);
                    dayView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("day")));
                    weekdayView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("weekday")));
                    if (heading2Counter % 2 != 0) {
                        int color = getResources().getColor(R.color.backgroundColor_disabled);
                        temp_linear_layout.setBackgroundColor(color);
                    }
                    heading2Counter++;
                    heading2List.addView(view);
                }
            }

            // Both sections are added in this order even when a list is empty, which leaves a
            // heading with no entries.
            container2.addView(heading1Section);
            container2.addView(heading2Section);

        }

        cursor.close();
        return root;

    }
}
