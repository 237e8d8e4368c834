/*
 * Builds one month's calendar grid from the regional_main rows for the month and year given in the
 * "title" argument. onCreateView reads every matching row into parallel string arrays: day
 * numbers, dates, weekdays, holiday flags and fasting flags and names. It then pads all the arrays
 * alike, with leading blanks so the first row lands under its weekday and trailing blanks to fill
 * 35 or 42 cells. Finally it hands them to one ItemListAdapter, with a separate header grid for
 * the weekday labels. The public fields keep these arrays and the title view after the view is
 * built, so other classes such as MonthTitleScrollListener can read them.
 */
package app.calendar.month;

import app.listeners.GridItemClickListener;

import android.database.Cursor;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.CustomGridView;
import com.drarofen.calendar.panchanga.rashiphala.R;

import app.click.ZoneListAdapter;

import app.ui.adapter.ItemListAdapter;

import ads.CalendarUtils;
import ads.DatabaseHelper;

import androidx.fragment.app.Fragment;

public class MonthGridFragment extends Fragment {
    public CustomGridView calendarGrid;
    public TextView emptyText;
    public TextView monthTitle;
    /**
     * Seven header labels, one per column, passed to ZoneListAdapter as the contents of the
     * weekday header grid.
     */
    public final String[] weekdayNames = new String[]{"ಭಾನು", "ಸೋಮ", "ಮಂಗಳ", "ಬುಧ", "ಗುರು", "ಶುಕ್ರ", "ಶನಿ"};
    public CustomGridView weekdayGrid;
    public DatabaseHelper dbHelper;
    /**
     * dates and the other String[] fields below are parallel arrays with one entry per queried
     * row, in cursor order, so the same index in each describes the same day; they stay null when
     * the query returns no rows.
     */
    public String[] dates;
    public String[] holidayFlags;
    public String monthName = "";
    public String[] weekdays;
    public String[] remarks;
    public String[] days;
    /**
     * Keeps "Sunday" only when there are no rows; otherwise it is replaced by the first row's
     * weekday, which sets how many leading blank cells the grid gets.
     */
    public String firstWeekday = "Sunday";
    public String[] fastingNames;
    public String[] fastingFlags;
    public String[] statusFlags;
    public String[] flags;
    public int yearNumber = 0;

    public MonthGridFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.month_grid_fragment, container, false);

        // The arguments and their "title" string must be present, since the split below runs on
        // them with no null check.
        BaseBundle args = getArguments();
        dbHelper = new DatabaseHelper(getActivity());
        emptyText = view.findViewById(R.id.empty_text);
        monthTitle = view.findViewById(R.id.month_title);
        weekdayGrid = view.findViewById(R.id.weekday_grid);
        calendarGrid = view.findViewById(R.id.calendar_grid);
        calendarGrid.setExpanded(true);

        // The title must be "Month,Year": part 0 is the month name and part 1 is parsed as an int
        // without trimming, so a missing comma or a space after it throws before any query.
        String[] titleParts = args.getString("title").split("\\,");

        monthName = titleParts[0];

        yearNumber = Integer.parseInt(titleParts[1]);


        calendarGrid.setOnItemClickListener(new GridItemClickListener(this, 2));


        ZoneListAdapter zoneListAdapter = new ZoneListAdapter(getActivity(), weekdayNames, "");
        weekdayGrid.setAdapter(zoneListAdapter);

        // Single quotes in the month name are doubled to keep the SQL literal closed, and
        // yearNumber is an int, so it needs no escaping; no ORDER BY is given, so row i is taken
        // as the i-th day in whatever order the table returns.
        Cursor cursor = dbHelper.query("select * from regional_main"
                + "  where year = '" + yearNumber + "' AND month = '" + monthName.replace("'", "''") + "' ");


        int count = cursor.getCount();

        // With zero rows nothing below runs: the arrays stay null, the title text is not set and
        // the grid gets no adapter, yet the empty text is still hidden further down.
        if (count != 0) {

            remarks = new String[count];
            days = new String[count];
            dates = new String[count];
            weekdays = new String[count];
            flags = new String[count];

            holidayFlags = new String[count];
            statusFlags = new String[count];
            fastingFlags = new String[count];
            fastingNames = new String[count];

            String[] sankramanaNames = new String[count];

            cursor.moveToFirst();
            // The first row's weekday decides the leading blank count, so the first row returned
            // must be the first day of the month for days to fall in the right columns.
            firstWeekday = cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

            // Every row shares one month because of the query filter, so the first row's month
            // number serves the whole grid; it is used later to build the remarks prefix.
            int  monthNumber = CalendarUtils.monthNumber(cursor.getString(cursor.getColumnIndexOrThrow("month")));

            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);

                days[i] = cursor.getString(cursor.getColumnIndexOrThrow("day"));

                weekdays[i] = cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

                // Date key in day/month-number/year form, e.g. day "5" in month number 3 becomes
                // "5/3/" followed by the row's year column.
                dates[i] = cursor.getString(cursor.getColumnIndexOrThrow("day"))
                        + "/" + CalendarUtils.monthNumber(cursor.getString(cursor.getColumnIndexOrThrow("month")))
                        + "/" + cursor.getString(cursor.getColumnIndexOrThrow("year"));

                // flags and statusFlags are set to "0" for every row and not changed again in this
                // method.
                flags[i] = "0";


                remarks[i] = "";
                fastingFlags[i] = "0";

                fastingNames[i] = "";
                statusFlags[i] = "0";

                // Each check below tests the same Upavasa_dina text against one string resource;
                // they are independent, so when several match, fastingFlags[i] is just "1" and the
                // last match in this order sets fastingNames[i]. The column must be non-null, or
                // contains throws.
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.ekadasi1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.ekadasi1);
                }

                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.ekadasi2))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.ekadasi2);
                }

                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.krishna1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.krishna1);
                }
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.ekadasi3))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.ekadasi3);
                }
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.shivaratri1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.shivaratri1);
                }
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.ekla1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.ekla1);
                }
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.sankashti1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.sankashti1);
                }
                if (cursor.getString(cursor.getColumnIndexOrThrow
                        ("Upavasa_dina")).contains(getString(R.string.tritiya1))) {
                    fastingFlags[i] = "1";
                    fastingNames[i] = getString(R.string.tritiya1);
                }
                // A Holidays value of "-" after trimming means no holiday; any other text, even an
                // empty string, marks the day with "1".
                if (!cursor.getString(cursor.getColumnIndexOrThrow("Holidays")).trim().equals("-")) {
                    holidayFlags[i] = "1";
                } else {
                    holidayFlags[i] = "0";
                }
            }

            monthTitle.setText(monthName + "-" + yearNumber);


            ItemListAdapter adapter;

            // An index of 0 means the month starts in the first column, so no leading blanks are
            // needed and the else branch pads only at the end.
            if (CalendarUtils.weekdayIndex(firstWeekday) != 0) {

                // Leading blanks equal the weekday index, which pushes day 1 into its weekday's
                // column.
                String[] daysOf = CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), days);

                System.out.println("monthhhhhh" + daysOf.length);

                String[] cells;

                // pad the grid to five or six full weeks
                int x = 0;
                // Pads to 35 cells when short and to 42 when over. For example, index 3 with 30
                // days gives 33 cells, so x is 2 and the total is 35; index 6 with 31 days gives
                // 37, so x is 5 and the total is 42; exactly 35 leaves x at 0.
                if (daysOf.length < 35) {
                    x = 35 - daysOf.length;
                    cells = CalendarUtils.concatArrays(daysOf, CalendarUtils.newEmptyStringArray(x));
                } else if (daysOf.length > 35) {
                    x = 42 - daysOf.length;
                    cells = CalendarUtils.concatArrays(daysOf, CalendarUtils.newEmptyStringArray(x));
                } else {
                    cells = daysOf;
                }

                System.out.println("monthhhhhh" + cells.length + "     " + x);
                // Every parallel array gets the same leading blanks and the same x trailing
                // blanks, so position p in each array describes the same cell as cells[p]. Remarks
                // instead take CalendarUtils.daysOfMonth(offset, monthNumber, yearNumber) as their
                // prefix, and that array's length must equal the offset for the alignment to hold.
                adapter = new ItemListAdapter(getActivity(),
                        cells,
                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), dates), CalendarUtils.newEmptyStringArray(x)),

                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), holidayFlags), CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), fastingFlags), CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), fastingNames), CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.newEmptyStringArray(CalendarUtils.weekdayIndex(firstWeekday)), weekdays), CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(CalendarUtils.concatArrays(CalendarUtils.daysOfMonth(CalendarUtils.weekdayIndex(firstWeekday), monthNumber
                                , yearNumber), remarks), CalendarUtils.newEmptyStringArray(x)));
            } else {

                // Same padding rule with no leading blanks, e.g. 28 days gives x = 7 and 35 cells,
                // and 30 days gives x = 5.
                int x = 0;
                String[] cells = days;

                if (cells.length < 35) {
                    x = 35 - cells.length;
                    cells = CalendarUtils.concatArrays(cells, CalendarUtils.newEmptyStringArray(x));
                } else if (cells.length > 35) {
                    x = 42 - cells.length;
                    cells = CalendarUtils.concatArrays(cells, CalendarUtils.newEmptyStringArray(x));
                }

                // Every array, remarks included, is padded only at the end by x blanks so it
                // matches cells index for index.
                adapter = new ItemListAdapter(getActivity(), cells,
                        CalendarUtils.concatArrays(dates, CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(holidayFlags, CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(fastingFlags, CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(fastingNames, CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(weekdays, CalendarUtils.newEmptyStringArray(x)),
                        CalendarUtils.concatArrays(remarks, CalendarUtils.newEmptyStringArray(x)));


            }
            // The adapter is set only when rows exist.
            calendarGrid.setAdapter(adapter);
        }
        // Closed only after every read, on both the empty and non-empty paths.
        cursor.close();

        // Hidden every time, whether or not rows were found.
        emptyText.setVisibility(View.GONE);

        return view;
    }
}
