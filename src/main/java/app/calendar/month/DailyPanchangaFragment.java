/*
 * Builds the screen for one day's panchanga from a local database, keyed by the date string passed
 * as the "title" argument. onCreateView inflates the root layout plus two sub-layouts that it adds
 * into containers, then reads the regional_main row for that date to fill in the date, lunar
 * details, sun and moon times, festival and fasting text. For each fasting name it finds, it calls
 * addUpavasaIcon. It then looks up kalangal by the row's weekday and daily_rasi by the date, wires
 * the collapsing app bar and the previous/next buttons, and draws the rasi_chakram row as an HTML
 * grid in a web view. The fields hold views bound once per view creation, plus the year and month
 * of the row shown.
 */
package app.calendar.month;

import app.calendar.month.DayNavigationListener;
import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.ScrollVisibilityListener;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarofen.calendar.panchanga.rashiphala.CustomWebview;
import com.drarofen.calendar.panchanga.rashiphala.R;

import androidx.fragment.app.Fragment;

/**
 * Everything is bound and filled in onCreateView, so each new view reads the database again for
 * the date in its arguments.
 */
public class DailyPanchangaFragment extends Fragment {
    public DayNavigationListener listener;
    public TextView dateText, monthWeekdayText, kannadaInfoText, pakshaText, holidayIcon;
    public TextView raguText, gulikaText, yamakandamText, ardhaText;
    public TextView tithiText, naksatraText, karnaText, yokaText;
    public TextView dailyRasi1, dailyRasi2, dailyRasi3, dailyRasi4, dailyRasi5, dailyRasi6;
    public TextView dailyRasi7, dailyRasi8, dailyRasi9, dailyRasi10, dailyRasi11, dailyRasi12;
    public TextView suryaUdayam, suryaAshtham, candraUdayam, candraAshtham, suryaRasi, candraRasi;
    public TextView shubhaTime, festivalText, upavasaText;
    public LinearLayout shubhaContainer;
    public DatabaseHelper database;
    /**
     * Set from the displayed row, and they stay empty when no regional_main row matches the date.
     */
    public String currentYear = "";
    public String currentMonth = "";
    public Bundle args;
    public CustomWebview rasiChakramWebView;
    public LinearLayout webviewContainer;
    public LinearLayout panchangaContainer, rasiContainer;
    public RelativeLayout rasiChakramContainer;
    public LinearLayout upavasaIconContainer;
    public ImageView previousButton, nextButton;

    public DailyPanchangaFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the view and the
        // framework attaches it.
        View root = inflater.inflate(R.layout.month_fragment_daily_panchanga, container, false);
        // The host activity must implement DayNavigationListener, or this cast throws
        // ClassCastException.
        listener = (DayNavigationListener) getActivity();
        // A new helper is made on each view creation, and all queries in this method go through
        // it.
        database = new DatabaseHelper(getActivity());
        args = getArguments();
        panchangaContainer = (LinearLayout) root.findViewById(R.id.panchangaContainer);
        rasiContainer = (LinearLayout) root.findViewById(R.id.rasiContainer);
        rasiChakramContainer = (RelativeLayout) root.findViewById(R.id.rasi_cart_relative);
        upavasaIconContainer = (LinearLayout) root.findViewById(R.id.upavasaFoodCloseLinearLayout);
        dateText = (TextView) root.findViewById(R.id.date_text);
        monthWeekdayText = (TextView) root.findViewById(R.id.month_weekday_text);
        kannadaInfoText = (TextView) root.findViewById(R.id.kannada_info_text);
        pakshaText = (TextView) root.findViewById(R.id.paksha_text);
        holidayIcon = (TextView) root.findViewById(R.id.holidayIconTextView);

        rasiChakramWebView = root.findViewById(R.id.webView);
        webviewContainer = root.findViewById(R.id.webviewContainer);

        previousButton = (ImageView) root.findViewById(R.id.previous_day_button);
        nextButton = (ImageView) root.findViewById(R.id.next_day_button);
        suryaUdayam = (TextView) root.findViewById(R.id.sunrise);
        candraUdayam = (TextView) root.findViewById(R.id.moonrise);
        suryaAshtham = (TextView) root.findViewById(R.id.sunset);
        candraAshtham = (TextView) root.findViewById(R.id.moonset);
        suryaRasi = (TextView) root.findViewById(R.id.sun_rasi);
        candraRasi = (TextView) root.findViewById(R.id.moon_rasi);


        shubhaTime = (TextView) root.findViewById(R.id.shubhahora);
        shubhaContainer = (LinearLayout) root.findViewById(R.id.shubhaContainer);
        festivalText = (TextView) root.findViewById(R.id.fastdays);
        upavasaText = (TextView) root.findViewById(R.id.upavase);
        // The two sub-layouts are inflated with a null parent, so their XML root layout parameters
        // are not applied until addView gives them the container's defaults.
        LayoutInflater in = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View panchangaView = in.inflate(R.layout.month_simple_panchanga, null);
        raguText = (TextView) panchangaView.findViewById(R.id.ragu);
        gulikaText = (TextView) panchangaView.findViewById(R.id.gulika);
        ardhaText = (TextView) panchangaView.findViewById(R.id.ardha);
        yamakandamText = (TextView) panchangaView.findViewById(R.id.yamakandam);
        tithiText = (TextView) panchangaView.findViewById(R.id.tithi);
        naksatraText = (TextView) panchangaView.findViewById(R.id.naksatra);
        karnaText = (TextView) panchangaView.findViewById(R.id.karna);
        yokaText = (TextView) panchangaView.findViewById(R.id.yoka);
        // Each call inflates a fresh root, so this adds exactly one panchanga block and does not
        // stack copies across recreations.
        panchangaContainer.addView(panchangaView);

        in = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rasiView = in.inflate(R.layout.month_rasi_chakram, null);
        dailyRasi1 = (TextView) rasiView.findViewById(R.id.rasi1);
        dailyRasi2 = (TextView) rasiView.findViewById(R.id.rasi2);
        dailyRasi3 = (TextView) rasiView.findViewById(R.id.rasi3);
        dailyRasi4 = (TextView) rasiView.findViewById(R.id.rasi4);
        dailyRasi5 = (TextView) rasiView.findViewById(R.id.rasi5);
        dailyRasi6 = (TextView) rasiView.findViewById(R.id.rasi6);
        dailyRasi7 = (TextView) rasiView.findViewById(R.id.rasi7);
        dailyRasi8 = (TextView) rasiView.findViewById(R.id.rasi8);
        dailyRasi9 = (TextView) rasiView.findViewById(R.id.rasi9);
        dailyRasi10 = (TextView) rasiView.findViewById(R.id.rasi10);
        dailyRasi11 = (TextView) rasiView.findViewById(R.id.rasi11);
        dailyRasi12 = (TextView) rasiView.findViewById(R.id.rasi12);
        rasiContainer.addView(rasiView);

        // The date string is used as-is in three queries and also as the centre cell of the
        // chakram grid.
        String date = args.getString("title");
        // Only the first matching row is read. With no match, every text field keeps its layout
        // default and the kalangal and daily_rasi lookups are skipped.
        Cursor cursor = database.query("select * from regional_main where date = '" + date + "'");
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            // Clears any icons already in the container, so the addUpavasaIcon calls below define
            // the whole icon row.
            upavasaIconContainer.removeAllViews();

            // throws if the row's year, month or day is not numeric
            Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("year")));
            Integer.parseInt(CalendarUtils.padTwoDigits(CalendarUtils.monthNumber(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + ""));
            Integer.parseInt(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))));

            System.out.println("======///" + cursor.getString(cursor.getColumnIndexOrThrow("month")));
            // Shows the day, then the month number mapped from the month name by CalendarUtils,
            // then the year, joined by hyphens.
            dateText.setText(CalendarUtils.padTwoDigits(cursor.getString(cursor.getColumnIndexOrThrow("day"))) + "-" + CalendarUtils.padTwoDigits(CalendarUtils.monthNumber(cursor.getString(cursor.getColumnIndexOrThrow("month"))) + "") + "-" + cursor.getString(cursor.getColumnIndexOrThrow("year")));
            monthWeekdayText.setText(cursor.getString(cursor.getColumnIndexOrThrow("month")) + " - " + cursor.getString(cursor.getColumnIndexOrThrow("weekday")));
            // The year, month, season and ayana fields are stacked on four lines in one text view.
            kannadaInfoText.setText(cursor.getString(cursor.getColumnIndexOrThrow("year_kannada")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("month_kannada")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("kannda_ruthulu")) + "\n" + cursor.getString(cursor.getColumnIndexOrThrow("kannada_ayanam")));
            pakshaText.setVisibility(View.VISIBLE);
            pakshaText.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("paksha")));
            // A Holidays value that is just "-" after trimming means no holiday and hides the
            // icon. Any other value shows it.
            if (cursor.getString(cursor.getColumnIndexOrThrow("Holidays")).trim().equals("-")) {
                holidayIcon.setVisibility(View.GONE);
            } else {
                holidayIcon.setVisibility(View.VISIBLE);
            }
            // Each check is a substring test on the same column, so one day can add several icons,
            // and they appear in the order of these checks.
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.ekadasi1))) {
                addUpavasaIcon(getString(R.string.ekadasi1));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.ekadasi2))) {
                addUpavasaIcon(getString(R.string.ekadasi2));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.krishna1))) {
                addUpavasaIcon(getString(R.string.krishna1));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.ekadasi3))) {
                addUpavasaIcon(getString(R.string.ekadasi3));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.shivaratri1))) {
                addUpavasaIcon(getString(R.string.shivaratri1));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.ekla1))) {
                addUpavasaIcon(getString(R.string.ekla1));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.tritiya1))) {
                addUpavasaIcon(getString(R.string.tritiya1));
            }
            if (cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).contains(getString(R.string.sankashti1))) {
                addUpavasaIcon(getString(R.string.sankashti1));
            }

            // Every hyphen is removed, so a placeholder "-" becomes empty and counts as no entry
            // below.
            String festival = cursor.getString(cursor.getColumnIndexOrThrow("Pramukha_dina")).replace("-", "");

            String upavasa = "" + cursor.getString(cursor.getColumnIndexOrThrow("Upavasa_dina")).replace("-", "");
            // When nothing is left, the text is cleared and the visibility is left as the layout
            // sets it.
            if (!upavasa.equals("")) {
                upavasaText.setText(upavasa);
                upavasaText.setVisibility(View.VISIBLE);
            } else {
                upavasaText.setText("");
            }
            // Joins the two festival columns with ", " only when both are non-empty. For example,
            // "X-" and "-Y" give "X, Y", while "-" and "Y" give just "Y".
            if (festival.length() > 0) {
                if (cursor.getString(cursor.getColumnIndexOrThrow("festivals")).replace("-", "").length() > 0) {
                    festival = festival + ", " + cursor.getString(cursor.getColumnIndexOrThrow("festivals")).replace("-", "");
                }
            } else {
                festival = festival + cursor.getString(cursor.getColumnIndexOrThrow("festivals")).replace("-", "");
            }

            // The festival line is hidden entirely when both columns were empty after hyphen
            // removal.
            if (!festival.equals("")) {
                festivalText.setText(festival);
                festivalText.setVisibility(View.VISIBLE);
            } else {
                festivalText.setText("");
                festivalText.setVisibility(View.GONE);
            }
            currentMonth = cursor.getString(cursor.getColumnIndexOrThrow("month"));
            currentYear = cursor.getString(cursor.getColumnIndexOrThrow("year"));
            // A non-numeric year throws NumberFormatException here. A year of 2021 hides the
            // shubha section and 2022 shows it.
            if (Integer.parseInt(currentYear) <= 2021) {
                shubhaContainer.setVisibility(View.GONE);
            } else {
                shubhaContainer.setVisibility(View.VISIBLE);
            }
            suryaUdayam.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("surya_udayam")));
            suryaAshtham.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("surya_ashtham")));
            candraUdayam.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("candra_udayam")));
            candraAshtham.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("candra_ashtham")));
            suryaRasi.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("surya_rasi")));
            candraRasi.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("candra_rasi")));

            // For years up to 2021, the paksha is shown in green on its own line above the tithi.
            // For later years, it is inserted in green after each occurrence of the literal marker
            // in the tithi text, and if the marker is absent the tithi shows without the paksha.
            if (Integer.parseInt(currentYear) <= 2021) {
                tithiText.setText(Html.fromHtml("<font color = #4CAF50>" + cursor.getString(cursor.getColumnIndexOrThrow("paksha")) + "</font>" + "<br>" + cursor.getString(cursor.getColumnIndexOrThrow("tithi"))));
            } else {
                tithiText.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndexOrThrow("tithi")).replace("ಇವತ್ತು", "ಇವತ್ತು <font color = #4CAF50>" + cursor.getString(cursor.getColumnIndexOrThrow("paksha")) + "</font>")));
            }
            naksatraText.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("naksatra")));
            karnaText.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("karna")));
            yokaText.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("yoka")));
            shubhaTime.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("shubha_time")));
            String weekday = cursor.getString(cursor.getColumnIndexOrThrow("weekday"));

            // Expects a kalangal row for every weekday value used in regional_main, because the
            // first row is read without checking moveToFirst.
            Cursor kalangalCursor = database.query("select * from kalangal where weekday='" + weekday + "'");
            kalangalCursor.moveToFirst();
            raguText.setText(kalangalCursor.getString(kalangalCursor.getColumnIndexOrThrow("ragu")));
            gulikaText.setText(kalangalCursor.getString(kalangalCursor.getColumnIndexOrThrow("gulika")));
            yamakandamText.setText(kalangalCursor.getString(kalangalCursor.getColumnIndexOrThrow("yamakandam")));
            ardhaText.setText(kalangalCursor.getString(kalangalCursor.getColumnIndexOrThrow("ardha")));
            kalangalCursor.close();

            // daily_rasi is read by column position 1 to 12 into the twelve rasi views, so its
            // column order must match the rasi1 to rasi12 views. Column 0 is not displayed.
            Cursor cursor_rasi = database.query("select * from daily_rasi where date='" + date + "'");
            cursor_rasi.moveToFirst();
            dailyRasi1.setText(cursor_rasi.getString(1));
            dailyRasi2.setText(cursor_rasi.getString(2));
            dailyRasi3.setText(cursor_rasi.getString(3));
            dailyRasi4.setText(cursor_rasi.getString(4));
            dailyRasi5.setText(cursor_rasi.getString(5));
            dailyRasi6.setText(cursor_rasi.getString(6));
            dailyRasi7.setText(cursor_rasi.getString(7));
            dailyRasi8.setText(cursor_rasi.getString(8));
            dailyRasi9.setText(cursor_rasi.getString(9));
            dailyRasi10.setText(cursor_rasi.getString(10));
            dailyRasi11.setText(cursor_rasi.getString(11));
            dailyRasi12.setText(cursor_rasi.getString(12));
            cursor_rasi.close();
            // The chakram container becomes visible only after a regional_main row was found and
            // filled in.
            rasiChakramContainer.setVisibility(View.VISIBLE);
        }
        cursor.close();

        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) root.findViewById(R.id.collapsing_toolbar);


        AppBarLayout appBarLayout = (AppBarLayout) root.findViewById(R.id.appbar_layout);
        // Starts fully expanded, so the subtitle area is shown when the view first appears.
        appBarLayout.setExpanded(true);
        TextView title_text = (TextView) root.findViewById(R.id.title_text);
        LinearLayout subtitle_layout = (LinearLayout) root.findViewById(R.id.subtitle_layout);
        // The listener gets this fragment and the title and subtitle views, and it runs on each
        // offset change as the bar collapses or expands.
        appBarLayout.addOnOffsetChangedListener(new ScrollVisibilityListener(this, subtitle_layout, title_text));

        // Both buttons use one listener type, told apart by the second argument: 0 for previous
        // and 1 for next.
        previousButton.setOnClickListener(new DayButtonClickListener(this, 0));
        nextButton.setOnClickListener(new DayButtonClickListener(this, 1));


        // This query runs whether or not regional_main had a row, so the grid can appear even when
        // the text fields are empty.
        Cursor chakramCursor = database.query("select * from rasi_chakram  where date = '" + date + "'");
        // The grid and its container stay hidden when no chakram row exists for the date.
        if (chakramCursor.getCount() == 0) {
            rasiChakramWebView.setVisibility(View.GONE);
            webviewContainer.setVisibility(View.GONE);

        } else {
            chakramCursor.moveToFirst(); // move to the first row

            rasiChakramWebView.setVisibility(View.VISIBLE);
            webviewContainer.setVisibility(View.VISIBLE);
            chakramCursor.moveToFirst();

            // Retrieve all columns and clean up the text
            String col1 = (chakramCursor.getString(1)).replaceAll(",", " ").replaceAll("-", "");
            // Commas become spaces and hyphens are removed, so "A,B-C" becomes "A BC".
            String col2 = (chakramCursor.getString(2)).replaceAll(",", " ").replaceAll("-", "");
            String col3 = (chakramCursor.getString(3)).replaceAll(",", " ").replaceAll("-", "");
            String col4 = (chakramCursor.getString(4)).replaceAll(",", " ").replaceAll("-", "");
            String col5 = (chakramCursor.getString(5)).replaceAll(",", " ").replaceAll("-", "");
            String col6 = (chakramCursor.getString(6)).replaceAll(",", " ").replaceAll("-", "");
            String col7 = (chakramCursor.getString(7)).replaceAll(",", " ").replaceAll("-", "");
            String col8 = (chakramCursor.getString(8)).replaceAll(",", " ").replaceAll("-", "");
            String col9 = (chakramCursor.getString(9)).replaceAll(",", " ").replaceAll("-", "");
            String col10 = (chakramCursor.getString(10)).replaceAll(",", " ").replaceAll("-", "");
            String col11 = (chakramCursor.getString(11)).replaceAll(",", " ").replaceAll("-", "");
            String col12 = (chakramCursor.getString(12)).replaceAll(",", " ").replaceAll("-", "");

            // Lays out a 4x4 table whose centre 2x2 cell holds the date. The twelve columns go
            // clockwise from the top-left: col1 to col4 across the top, col5 and col6 down the
            // right, col7 to col10 right to left along the bottom, and col11 and col12 up the
            // left. In the centre cell, each comma in the date becomes a line break.
            String htmlContent =
                    "<!DOCTYPE html><html><head><style>table {    border-collapse: collapse;    width: 85%;align : center}td, th {    border: 2px solid #ee4f75;    text-align: center;}</style></head><body>" +
                            "<table align='center'>" +
                            "  <tr>" +
                            "    <td width='55px' height='50px' >" + col1 + "</td>" +
                            "    <td width='55px' height='50px'>" + col2 + "</td>" +
                            "    <td width='55px' height='50px'>" + col3 + "</td>" +
                            "    <td width='55px' height='50px'>" + col4 + "</td>" +
                            "  </tr>" +
                            "  <tr>" +
                            "  <td width='55px' height='50px'>" + col12 + "</td>" +
                            "    <td width='110px' height='100px'  rowspan='2'colspan='2'>" + (date + "<br>").replaceAll(",", "<br>") + "</td>" +
                            "    <td width='55px' height='50px'>" + col5 + "</td>" +
                            "  </tr>" +
                            "  <tr>" +
                            "    <td width='55px' height='50px'>" + col11 + "</td>" +
                            "    <td width='55px' height='50px'>" + col6 + "</td>" +
                            "   </tr>" +
                            "  <tr>" +
                            "    <td width='55px' height='50px'>" + col10 + "</td>" +
                            "    <td width='55px' height='50px' >" + col9 + "</td>" +
                            "    <td width='55px' height ='50px'>" + col8 + "</td>" +
                            "<td width='55px' height='50px'>" + col7 + "</td>" +
                            "  </tr>" +
                            "  </table>" +
                            "</body></html>";
            // The base URL is empty and the history URL is null. The UTF-8 encoding lets non-Latin
            // text in the cells render.
            rasiChakramWebView.loadDataWithBaseURL("", htmlContent, "text/html", "utf-8", null);


        }
        // The cursor is closed on both branches, since the close comes after the if/else.
        chakramCursor.close();
        return root;
    }

    /**
     * Appends one icon view for a fasting name, and does nothing when getActivity() is null. The name is
     * compared by equality against the same string resources the checks use. If two resources hold
     * equal text, the first branch wins. An unmatched name still adds a view, but with its image
     * hidden. The tag keeps the name on the image.
     */
    public final void addUpavasaIcon(String icon_name) {
        if (getActivity() != null) {
            Context mContext = getActivity();

            // Inflated with a null parent, so the icon view gets the container's default layout
            // parameters when it is added.
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflate the layout from XML
            View view = inflater.inflate(R.layout.month_upavasa_food_kannada, null);
            ImageView iv = view.findViewById(R.id.upavasaImageView);
            if (icon_name.equals(getString((R.string.ekadasi1)))) {
                iv.setImageResource(R.drawable.akadasi1_img);
            } else if (icon_name.equals(getString((R.string.ekadasi2)))) {
                iv.setImageResource(R.drawable.ekadasi2_img);
            } else if (icon_name.equals(getString((R.string.krishna1)))) {
                iv.setImageResource(R.drawable.krishna1_img);
            } else if (icon_name.equals(getString((R.string.ekadasi3)))) {
                iv.setImageResource(R.drawable.ekadasi3_img);
            } else if (icon_name.equals(getString((R.string.shivaratri1)))) {
                iv.setImageResource(R.drawable.ekadasi1_img);
            } else if (icon_name.equals(getString((R.string.sankashti1)))) {
                iv.setImageResource(R.drawable.sankashti1_img);
            } else if (icon_name.equals(getString((R.string.ekla1)))) {
                iv.setImageResource(R.drawable.ekada1_img);
            } else if (icon_name.equals(getString((R.string.tritiya1)))) {
                iv.setImageResource(R.drawable.tritiya1_img);
            } else {
                iv.setVisibility(View.GONE);
            }

            iv.setTag(icon_name);
            // Appends after any icons already added in this pass. Because the container was
            // cleared earlier, icons do not carry over from the layout.
            upavasaIconContainer.addView(view);
        }


    }
}
