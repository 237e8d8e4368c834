/*
 * Lists, month by month, the days whose Upavasa_dina text contains the "title" argument for the
 * year stored in preferences. onCreateView runs one query per month and adds a titled section of
 * day rows for each month with matches. While doing so it records in monthIndices which section
 * each month maps to, with skipped months mapped to the next section that appears. onResume posts
 * a ScrollRunnable against the scroll view, so it depends on onCreateView having run first.
 */
package app.calendar.month;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import app.tasks.ScrollRunnable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;

import ads.CalendarUtils;
import ads.DatabaseHelper;

import app.prefs.PrefsHelper;

public class MonthListFragment extends Fragment {

    public LinearLayout monthContainer;
    public String year = "";
    public PrefsHelper settings;
    public DatabaseHelper dbHelper;
    public ScrollView scrollView;
    /**
     * Indexed by month position 0 to 11 and holding section indices; months after the last
     * non-empty one get no entry, so the list can hold fewer than 12 items.
     */
    public final ArrayList monthIndices = new ArrayList<>();

    public MonthListFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // scrollView is only assigned in onCreateView, so this must run after the view has been
        // created, or scrollView is still null.
        scrollView.postDelayed(new ScrollRunnable(this,15, Calendar.getInstance()), 200L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        int emptyMonths = 0;
        View v = inflater.inflate(R.layout.month_list_fragment, container, false);

        settings = new PrefsHelper(9);
        dbHelper = new DatabaseHelper(getActivity());

        // Used as a substring filter on Upavasa_dina rather than as a display title.
        String upa = getArguments().getString("title");

        // A missing preference becomes the text "null" through String.valueOf in the query, which
        // then matches no year.
        year = settings.getPreference(getActivity(), "year");
        System.out.println("year :" + year);

        monthContainer = v.findViewById(R.id.month_container);
        scrollView = v.findViewById(R.id.month_scroll);

        int position = 0;
        for (int i = 0; i < 12; i++) {
           // The LIKE pattern wraps the argument in %, so it matches anywhere in the column;
           // quotes are doubled, but % or _ in the argument still act as wildcards.
           Cursor cursor = dbHelper.query("select * from regional_main where Upavasa_dina like '%" + String.valueOf(upa).replace("'", "''") + "%' and month ='" + CalendarUtils.monthNames[i] + "' and " +
                    "year='" + String.valueOf(year).replace("'", "''") + "'");

            if (cursor.getCount() != 0) {

                // one entry for this section and one more for each month skipped before it
                if(emptyMonths == 0) {
                    monthIndices.add(position);
                    System.out.println("month : " + position);
                }else{
                    // Example: January and February have no rows and March does, so emptyMonths is 2
                    // and position 0 is added three times, once each for January, February and
                    // March.
                    for (int k = 0; k <= emptyMonths; k++) {

                        monthIndices.add(position);
                        System.out.println("month : " + position);
                    }
                }

                // Counts sections added so far; it is the index the next non-empty month's section
                // will get.
                position++;

                LayoutInflater sectionInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated with no parent, so layout params from the XML root are dropped, and the
                // view is attached afterwards by monthContainer.addView.
                View section = sectionInflater.inflate(R.layout.month_list_section, null);
                ((TextView) section.findViewById(R.id.section_title)).setText(CalendarUtils.monthNames[i]);
                LinearLayout linearLayout = section.findViewById(R.id.section_rows);

                for (int b = 0; b < cursor.getCount(); b++) {
                    cursor.moveToPosition(b);

                    String day = cursor.getString(cursor.getColumnIndexOrThrow("day"));
                    String weekday="";
                    weekday = weekday + cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

                    LayoutInflater rowInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View rowItem = rowInflater.inflate(R.layout.month_list_item, null);

                    TextView weekdayView = rowItem.findViewById(R.id.list_weekday);
                    TextView dayView = rowItem.findViewById(R.id.list_day);
                    LinearLayout rowLayout = rowItem.findViewById(R.id.list_row);

                    dayView.setText("" + day);
                    weekdayView.setText(Html.fromHtml(weekday));

                    // Odd indices shade the second, fourth and later rows, so rows alternate
                    // within each section.
                    if (b % 2 != 0) {
                        rowLayout.setBackgroundColor(getResources().getColor(R.color.month_row_shade));
                    }

                    linearLayout.addView(rowItem);

                }
                monthContainer.addView(section);

                // Starts the gap count over so that the next non-empty month maps only the months
                // skipped after this one.
                emptyMonths = 0;

            }else{

                emptyMonths = emptyMonths+1;

            }
            // Closed each iteration, whether or not the month had rows.
            cursor.close();
        }


        return v;
    }

}
