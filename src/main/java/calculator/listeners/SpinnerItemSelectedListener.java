/*
 * Handles spinner selections for ten kinds of target, with the constructor's mode choosing how the
 * stored target is cast and what a selection does. Modes 0 to 2 switch the input layout of the
 * compound interest, GST and simple interest calculators and clear their shown results. Mode 3
 * makes a ListPopupWindow's list selection visible, and modes 4 and 5 rebuild a year's festival or
 * muhurta rows from database queries. Modes 6 and 8 rebuild ViewPager2 pages and tabs for the
 * chosen year, mode 7 fills name details, and any other mode loads one of two messages into a web
 * view. The target must match its mode's type or the cast throws.
 */
package calculator.listeners;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.calendar.month.MonthFestivalFragment;
import app.calendar.month.MonthListFragment;
import app.calendar.month.TimeTableFragment;

import ads.CalendarUtils;
import ads.PanchangaListAdapter;
import ads.TabSetupCallback;

import callbacks.WeekdayTabStrategy;

import calculator.CompoundInterest;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import com.drarofen.calendar.panchanga.rashiphala.FestivalActivity;
import com.drarofen.calendar.panchanga.rashiphala.MuhurthActivity;
import com.drarofen.calendar.panchanga.rashiphala.PanjaHoraActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.SisuNameActivity;
import com.drarofen.calendar.panchanga.rashiphala.UpavasamActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;

import com.google.android.material.tabs.TabLayoutMediator;
import app.tasks.FestivalScrollRunnable;

import java.util.ArrayList;
import java.util.Calendar;

import listpopup.DropDownListView;
import listpopup.ListPopupWindow;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final int mode;
    /**
     * Held as Object because the modes use unrelated types; each branch of onItemSelected casts it
     * to the one it needs.
     */
    private final Object target;

    public SpinnerItemSelectedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onSelectA(AdapterView<?> parent) {

    }

    private void onSelectB(AdapterView<?> parent) {

    }

    private void onSelectC(AdapterView<?> parent) {

    }

    private void onSelectD(AdapterView<?> parent) {

    }

    private void onSelectE(AdapterView<?> parent) {

    }

    private void onSelectF(AdapterView<?> parent) {

    }

    private void onSelectG(AdapterView<?> parent) {

    }

    private void onSelectH(AdapterView<?> parent) {

    }

    private void onSelectI(AdapterView<?> parent) {

    }

    private void onSelectJ(AdapterView<?> parent) {

    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String[] kannadaParts;
        switch (this.mode) {
            case 0:
                CompoundInterest ci = (CompoundInterest) target;
                // Only position 4 shows the custom compounds input, so with a four-entry list
                // (positions 0 to 3) it stays hidden. The field is emptied on every selection so
                // an old count is never reused.
                if (position == 4) {
                    ci.compoundsField.setVisibility(View.VISIBLE);
                } else {
                    ci.compoundsField.setVisibility(View.GONE);
                }
                ci.compoundsField.setText("");

                ci.resultLayout.removeAllViews();
                ci.resultContainer.setVisibility(View.GONE);
                break;
            case 1:
                GstCalulation gst = (GstCalulation) target;
                // Position 7 alone shows the custom rate input; every other position hides it
                // without emptying its text.
                if (position == 7) {
                    gst.customRateInput.setVisibility(View.VISIBLE);
                } else {
                    gst.customRateInput.setVisibility(View.GONE);
                }
                gst.resultLayout.removeAllViews();
                gst.resultContainer.setVisibility(View.GONE);
                break;
            case 2:
                SimpleInterestActivity simpleInterestActivity = (SimpleInterestActivity) target;
                // Positions 0 to 3 choose which value each of the three inputs holds. In every
                // branch an amount gets length 10, a rate 5 and a duration 3, and the period group
                // is shown only while the third input holds a duration.
                if (position != 0) {
                    if (position == 1) {
                        // Position 1: the first input takes an interest amount, the second the
                        // annual rate and the third the duration.
                        simpleInterestActivity.periodGroup.setVisibility(View.VISIBLE);
                        simpleInterestActivity.firstInput.setHint("Interest Amount \u20b9");
                        simpleInterestActivity.firstInputError = "Enter Interest Amount";
                        simpleInterestActivity.firstInputLength = 10;
                        simpleInterestActivity.secondInputLength = 5;
                        simpleInterestActivity.thirdInputLength = 3;
                        // Only periodUnit 1 or 2 changes the duration hint. Any other value keeps
                        // whatever hint the third input already had.
                        if (simpleInterestActivity.periodUnit == 1) {
                            simpleInterestActivity.thirdInput.setHint("Number of Years");
                            simpleInterestActivity.thirdInputError = "Enter Number Of Years";
                        } else if (simpleInterestActivity.periodUnit == 2) {
                            simpleInterestActivity.thirdInput.setHint("Number of Months");
                            simpleInterestActivity.thirdInputError = "Enter Number Of Months";
                        }
                        simpleInterestActivity.secondInput.setHint("Annual Interest Rate (%)");
                        simpleInterestActivity.secondInputError = "Enter Annual Interest Rate in (%)";
                    } else if (position == 2) {
                        // Position 2: principal first, interest amount second, duration third.
                        simpleInterestActivity.periodGroup.setVisibility(View.VISIBLE);
                        simpleInterestActivity.secondInput.setHint("Interest Amount \u20b9");
                        simpleInterestActivity.secondInputError = "Enter Interest Amount";
                        if (simpleInterestActivity.periodUnit == 1) {
                            simpleInterestActivity.thirdInput.setHint("Number of Years");
                            simpleInterestActivity.thirdInputError = "Enter Number Of Years";
                        } else if (simpleInterestActivity.periodUnit == 2) {
                            simpleInterestActivity.thirdInput.setHint("Number of Months");
                            simpleInterestActivity.thirdInputError = "Enter Number Of Months";
                        }
                        simpleInterestActivity.firstInput.setHint("Principal Amount \u20b9");
                        simpleInterestActivity.firstInputError = "Enter Principal Amount";
                        simpleInterestActivity.firstInputLength = 10;
                        simpleInterestActivity.secondInputLength = 10;
                        simpleInterestActivity.thirdInputLength = 3;
                    } else {
                        // Position 3: principal, interest amount and annual rate; the year/month
                        // choice is hidden since the third input now holds the rate rather than a
                        // duration.
                        if (position == 3) {
                            simpleInterestActivity.periodGroup.setVisibility(View.GONE);
                            simpleInterestActivity.secondInput.setHint("Interest Amount \u20b9");
                            simpleInterestActivity.secondInputError = "Enter Interest Amount";
                            simpleInterestActivity.thirdInput.setHint("Annual Interest Rate (%)");
                            simpleInterestActivity.thirdInputError = "Enter Annual Interest Rate in (%)";
                            simpleInterestActivity.firstInput.setHint("Principal Amount \u20b9");
                            simpleInterestActivity.firstInputError = "Enter Principal Amount";
                            simpleInterestActivity.firstInputLength = 10;
                            simpleInterestActivity.secondInputLength = 10;
                            simpleInterestActivity.thirdInputLength = 5;
                            // This position empties the inputs and clears the result itself
                            // because it returns before the shared tail below.
                            simpleInterestActivity.firstInput.setText("");
                            simpleInterestActivity.secondInput.setText("");
                            simpleInterestActivity.thirdInput.setText("");
                            // The decimal flag lets the rate take a decimal point.
                            simpleInterestActivity.thirdInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            simpleInterestActivity.resultLayout.removeAllViews();
                            simpleInterestActivity.resultContainer.setVisibility(View.GONE);
                            // Returns early so the shared tail below does not set the digits-only
                            // type back over the decimal type.
                            return;
                        }
                        // Positions above 3 leave hints, lengths and entered text untouched and
                        // only clear the result.
                        simpleInterestActivity.resultLayout.removeAllViews();
                        simpleInterestActivity.resultContainer.setVisibility(View.GONE);
                        return;
                    }
                }else {
                    // Position 0: principal first, annual rate second and duration third.
                    simpleInterestActivity.periodGroup.setVisibility(View.VISIBLE);
                    simpleInterestActivity.firstInput.setHint("Principal Amount \u20b9");
                    simpleInterestActivity.firstInputError = "Enter Principal Amount";
                    simpleInterestActivity.firstInputLength = 10;
                    if (simpleInterestActivity.periodUnit == 1) {
                        simpleInterestActivity.thirdInput.setHint("Number of Years");
                        simpleInterestActivity.thirdInputError = "Enter Number Of Years";

                    } else if (simpleInterestActivity.periodUnit == 2) {
                        simpleInterestActivity.thirdInput.setHint("Number of Months");
                        simpleInterestActivity.thirdInputError = "Enter Number Of Months";

                    }
                    simpleInterestActivity.secondInputLength = 5;
                    simpleInterestActivity.thirdInputLength = 3;
                    simpleInterestActivity.secondInput.setHint("Annual Interest Rate (%)");
                    simpleInterestActivity.secondInputError = "Enter Annual Interest Rate in (%)";
                }
                // Shared tail for positions 0 to 2. Inputs are emptied because their meaning
                // changed, and TYPE_CLASS_NUMBER accepts digits only, with no decimal point.
                simpleInterestActivity.firstInput.setText("");
                simpleInterestActivity.secondInput.setText("");
                simpleInterestActivity.thirdInput.setText("");
                simpleInterestActivity.thirdInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                simpleInterestActivity.resultLayout.removeAllViews();
                simpleInterestActivity.resultContainer.setVisibility(View.GONE);
                break;
            case 3:
                // For an invalid position, or when the field is null, nothing changes.
                if (position != AdapterView.INVALID_POSITION) {
                    DropDownListView listView = ((ListPopupWindow) target).dropDownList;
                    if (listView != null) {
                        // Makes the drop-down's list selection visible again once a real entry is
                        // chosen.
                        listView.setListSelectionHidden(false);
                        break;
                    }
                }
                break;
            case 4:
                FestivalActivity festivalActivity = (FestivalActivity) target;
                // The chosen year text is stored on the activity before the rebuild, and the
                // previous sections are removed so repeated selections do not stack.
                festivalActivity.year = festivalActivity.yearSpinner.getSelectedItem().toString();
                // Copied into a local so every monthly query and the scroll step use the same
                // year.
                String year = festivalActivity.year;
                festivalActivity.contentLayout.removeAllViews();
                // sectionIndex counts the month sections added so far and serves as the section
                // index recorded for each month.
                int sectionIndex = 0;
                // emptyMonthCount counts months without entries since the last shown section; list
                // maps each month index to the section that shows it.
                int emptyMonthCount = 0;
                ArrayList<Integer> list = new ArrayList<>();
                int index;
                String weekday;
                String dayValue;
                // One query per month, picked by the activity title. The festival title selects
                // rows whose festivals value is not '-', and a title ending in the muhurta string
                // selects rows with marriage_date '1'. Any other title selects rows whose trimmed
                // Holidays value is not '-'.
                for (index = 0;index < 12;index += 1) {
                    Cursor dailyCursor;
                    if (festivalActivity.title.equals(festivalActivity.getString(R.string.menu_festival))) {
                        dailyCursor = festivalActivity.db.query("select * from regional_main  where festivals != '-' AND year = '" + year + "' AND month = '" + CalendarUtils.monthNames[index] + "' ");
                    } else if (festivalActivity.title.endsWith(festivalActivity.getString(R.string.dev_muhurta))) {
                        dailyCursor = festivalActivity.db.query("SELECT *  FROM regional_main  WHERE marriage_date='1' AND month= '" + CalendarUtils.monthNames[index] + "' AND year= '" + year + "'");
                    } else {
                        dailyCursor = festivalActivity.db.query("SELECT *  FROM regional_main  WHERE trim(Holidays)  != '-' AND month= '" + CalendarUtils.monthNames[index] + "' AND year= '" + year + "'");
                    }
                    if (dailyCursor.getCount() != 0) {
                        // Months without entries map to the next shown section
                        if (emptyMonthCount == 0) {
                            list.add(sectionIndex);
                            System.out.println("month : " + sectionIndex);
                        } else {
                            // Adds emptyMonthCount + 1 entries, one per skipped month and one for
                            // this month. Example: months 0 and 1 have rows, 2 and 3 are empty and
                            // 4 has rows, so list grows to 0, 1, 2, 2, 2 and months 2 to 4 all
                            // point at section 2. Empty months after the last shown one add
                            // nothing, so list can hold fewer than 12 entries.
                            for (int repeat = 0; repeat <= emptyMonthCount; repeat++) {
                                list.add(sectionIndex);
                                System.out.println("month : " + sectionIndex);
                            }
                        }
                        // Incremented only after the indexes are recorded, so this month's entries
                        // carry its own zero-based section number.
                        sectionIndex++;
                        LayoutInflater layoutInflater = (LayoutInflater) festivalActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Each shown month gets its own section view titled with the month name,
                        // and its rows go into that section's contentDescriptionLayout.
                        View sectionView = layoutInflater.inflate(R.layout.content_summary_layout_item, null);
                        ((TextView) sectionView.findViewById(R.id.title)).setText(CalendarUtils.monthNames[index]);
                        LinearLayout linearLayout = (LinearLayout) sectionView.findViewById(R.id.contentDescriptionLayout);
                        // Reset per month. The muhurta path never writes weekday, because it puts
                        // the weekday column into the description instead and hides the weekday
                        // view, so the empty value is never looked up.
                        weekday = "";
                        for (int row = 0;row < dailyCursor.getCount();row += 1) {
                            String festivalValue;
                            dailyCursor.moveToPosition(row);
                            // The same title tests as the query are repeated per row, so the
                            // columns read always match the query that produced the cursor.
                            if (festivalActivity.title.equals(festivalActivity.getString(R.string.menu_festival))) {
                                dayValue = dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("day"));
                                weekday = "" + dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("weekday"));
                                festivalValue = dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("festivals"));
                            } else if (festivalActivity.title.endsWith(festivalActivity.getString(R.string.dev_muhurta))) {
                                dayValue = dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("day"));
                                // For muhurta rows the description shown is the weekday column,
                                // and no festival or holiday text is read.
                                festivalValue = String.valueOf(dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("weekday"))) + "";
                            } else {
                                dayValue = dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("day"));
                                weekday = "" + dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("weekday"));
                                festivalValue = dailyCursor.getString(dailyCursor.getColumnIndexOrThrow("Holidays"));
                            }
                            LayoutInflater rowInflater = (LayoutInflater) festivalActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View rowItem = rowInflater.inflate(R.layout.festival_row_layout, null);
                            TextView descriptionView = (TextView) rowItem.findViewById(R.id.descriptionTextView);
                            TextView dayView = (TextView) rowItem.findViewById(R.id.defDescriptionTextView);
                            TextView weekdayView = (TextView) rowItem.findViewById(R.id.weekdayTextView);
                            LinearLayout rowLayout = (LinearLayout) rowItem.findViewById(R.id.rowView);
                            dayView.setText(dayValue + "");
                            descriptionView.setText(festivalValue + "");
                            // The weekday view is hidden for muhurta rows; otherwise the index
                            // that weekdayIndex returns for the stored weekday selects the short
                            // name shown.
                            if (festivalActivity.title.endsWith(festivalActivity.getString(R.string.dev_muhurta))) {
                                weekdayView.setVisibility(View.GONE);
                            } else {
                                weekdayView.setText(CalendarUtils.weekdayShortNames[CalendarUtils.weekdayIndex(weekday)] + "");
                            }
                            // Odd rows (1, 3, 5 and so on) get the alternate background, so rows
                            // stripe within each month and row 0 of every month keeps the default.
                            if (row % 2 != 0) {
                                rowLayout.setBackgroundColor(festivalActivity.getResources().getColor(R.color.row_bg_color));
                            }
                            linearLayout.addView(rowItem);
                        }
                        // The section is added to the content only after all its rows are in it.
                        festivalActivity.contentLayout.addView(sectionView);
                        // A shown month ends the run of empty months.
                        emptyMonthCount = 0;
                    } else {
                        emptyMonthCount++;
                    }
                    // Each month's cursor is closed whether or not it had rows.
                    dailyCursor.close();
                }

                // The scroll step runs 200 ms later through the scroll view's queue, after the new
                // sections have been added, and receives the month-to-section list built above.
                festivalActivity.scrollView.postDelayed(new FestivalScrollRunnable(festivalActivity, year, Calendar.getInstance(), list, 17), 200L);
                break;
            case 5:
                MuhurthActivity muhurthActivity = (MuhurthActivity) target;
                muhurthActivity.year = muhurthActivity.yearSpinner.getSelectedItem().toString();
                String muhurtaYear = muhurthActivity.year;
                muhurthActivity.contentLayout.removeAllViews();
                // Unlike the festival branch, this one also scrolls back to the top before
                // refilling.
                muhurthActivity.scrollView.scrollTo(0, 0);
                // Dates are matched on their ending, a slash followed by the selected year, so
                // only rows of that year are returned.
                Cursor muhurtaCursor = muhurthActivity.db.query("select * from subhamuhurtalu  where  date like '%/" + muhurtaYear + "'");
                // With no rows nothing is added, leaving the content empty after the
                // removeAllViews above.
                if (muhurtaCursor.getCount() != 0) {
                    for (int row = 0;row < muhurtaCursor.getCount();row += 1) {
                        muhurtaCursor.moveToPosition(row);
                        LayoutInflater layoutInflater = (LayoutInflater) muhurthActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View rowItem = layoutInflater.inflate(R.layout.muhurtha_row_layout, null);
                        TextView dateView = (TextView) rowItem.findViewById(R.id.defDescriptionTextView);
                        TextView descriptionView = (TextView) rowItem.findViewById(R.id.descriptionTextView);
                        LinearLayout rowLayout = (LinearLayout) rowItem.findViewById(R.id.rowView);
                        // The year needs at least two characters or substring throws. The full
                        // year is cut out of the first column and its last two characters
                        // appended, so a value ending in /YYYY is shown ending in /YY.
                        String shortYear = muhurtaYear.substring(2);
                        dateView.setText(muhurtaCursor.getString(0).replace(muhurtaYear, "") + shortYear);
                        // The second column supplies the description text.
                        descriptionView.setText(muhurtaCursor.getString(1) + "");
                        if (row % 2 != 0) {
                            rowLayout.setBackgroundColor(muhurthActivity.getResources().getColor(R.color.row_bg_color));
                        }
                        muhurthActivity.contentLayout.addView(rowItem);
                    }
                }
                muhurtaCursor.close();
                break;
            case 6:
                PanjaHoraActivity panjaHoraActivity = (PanjaHoraActivity) target;
                panjaHoraActivity.year = panjaHoraActivity.yearSpinner.getSelectedItem().toString();
                Calendar today = Calendar.getInstance();
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The current year opens on
                // today's page, 0 to 6, and any other year opens on page 0.
                if (panjaHoraActivity.year.equals("" + today.get(Calendar.YEAR))) {
                    panjaHoraActivity.selectedIndex = today.get(Calendar.DAY_OF_WEEK) - 1;
                } else {
                    panjaHoraActivity.selectedIndex = 0;
                }
                ViewPager2 viewPager = panjaHoraActivity.viewPager;
                // Both lists are cleared first so each selection rebuilds exactly seven weekday
                // pages instead of appending to the previous set.
                panjaHoraActivity.fragments.clear();
                panjaHoraActivity.titles.clear();
                int dayIndex = 0;
                while (dayIndex < 7) {
                    TimeTableFragment timeTableFragment = new TimeTableFragment();
                    Bundle bundle = new Bundle();
                    // Each page gets the weekday name, the activity title as type, and the chosen
                    // year as a String.
                    bundle.putString("title", CalendarUtils.weekdayLongNames[dayIndex]);
                    bundle.putString("type", panjaHoraActivity.title);
                    bundle.putString("year", panjaHoraActivity.year);
                    timeTableFragment.setArguments(bundle);
                    panjaHoraActivity.fragments.add(timeTableFragment);
                    panjaHoraActivity.titles.add( CalendarUtils.weekdayLongNames[dayIndex]);
                    dayIndex++;
                }
                // A fresh adapter is set only after the lists are filled; setCurrentItem with
                // false jumps to the chosen page without a scroll animation.
                viewPager.setAdapter(new PanchangaListAdapter(panjaHoraActivity, panjaHoraActivity, 1));
                viewPager.setCurrentItem(panjaHoraActivity.selectedIndex, false);
                // A new TabLayoutMediator is attached on every selection to tie the tab layout to
                // the rebuilt pager.
                new TabLayoutMediator(panjaHoraActivity.tabLayout, panjaHoraActivity.viewPager, new WeekdayTabStrategy(panjaHoraActivity, 20)).attach();
                break;
            case 7:
                SisuNameActivity sisuNameActivity = (SisuNameActivity) target;
                // Position 0 empties all eight detail fields and stops.
                if (position == 0) {
                    sisuNameActivity.detailText4.setText("");
                    sisuNameActivity.detailText1.setText("");
                    sisuNameActivity.detailText2.setText("");
                    sisuNameActivity.detailText3.setText("");
                    sisuNameActivity.detailText8.setText("");
                    sisuNameActivity.detailText5.setText("");
                    sisuNameActivity.detailText6.setText("");
                    sisuNameActivity.detailText7.setText("");
                    return;
                }
                // Each entry is split at commas and needs at least four parts, or the indexing
                // below throws ArrayIndexOutOfBoundsException; parts beyond the fourth are
                // ignored. Both lists are indexed by the same spinner position.
                kannadaParts = sisuNameActivity.kannadaNames.get(position).split("\\,");
                String[] englishParts = sisuNameActivity.englishNames.get(position).split("\\,");
                // The four Kannada parts fill detail fields 4, 1, 2 and 3 in that order, and the
                // four English parts fill 8, 5, 6 and 7.
                sisuNameActivity.detailText4.setText(kannadaParts[0].trim());
                sisuNameActivity.detailText1.setText(kannadaParts[1].trim());
                sisuNameActivity.detailText2.setText(kannadaParts[2].trim());
                sisuNameActivity.detailText3.setText(kannadaParts[3].trim());
                sisuNameActivity.detailText8.setText(englishParts[0].trim());
                sisuNameActivity.detailText5.setText(englishParts[1].trim());
                sisuNameActivity.detailText6.setText(englishParts[2].trim());
                sisuNameActivity.detailText7.setText(englishParts[3].trim());
                break;
            case 8:
                UpavasamActivity upavasamActivity = (UpavasamActivity) target;
                // The year text must parse as an int or NumberFormatException is thrown; the value
                // is saved under the key year through helper before the pages are rebuilt.
                int selectedYear = Integer.parseInt(upavasamActivity.yearSpinner.getSelectedItem().toString());
                upavasamActivity.helper.saveString(upavasamActivity, "year", "" + selectedYear);
                Calendar now = Calendar.getInstance();
                // MONTH counts from 0, so December of the current year gives 11. Any other year
                // starts at 0.
                if (selectedYear == now.get(Calendar.YEAR)) {
                    upavasamActivity.selectedIndex = now.get(Calendar.MONTH);
                } else {
                    upavasamActivity.selectedIndex = 0;
                }
                ViewPager2 pager;
                int pageIndex;
                // With the festivals title, twelve month pages are built, each given the year as
                // an int, and the pager then moves to selectedIndex.
                if (upavasamActivity.title.equals(upavasamActivity.getString(R.string.festivals))) {
                    pager = upavasamActivity.viewPager;
                    upavasamActivity.pages.clear();
                    upavasamActivity.tabTitles.clear();
                    pageIndex = 0;
                    while (pageIndex < 12) {
                        MonthFestivalFragment monthFestivalFragment = new MonthFestivalFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", CalendarUtils.monthNames[pageIndex]);
                        bundle.putInt("year", selectedYear);
                        monthFestivalFragment.setArguments(bundle);
                        upavasamActivity.pages.add(monthFestivalFragment);
                        upavasamActivity.tabTitles.add(CalendarUtils.monthNames[pageIndex]);
                        pageIndex++;
                    }
                    pager.setAdapter(new PanchangaListAdapter(upavasamActivity, upavasamActivity, 2));
                    // The one-argument setCurrentItem uses ViewPager2's smooth scroll.
                    pager.setCurrentItem(upavasamActivity.selectedIndex);
                } else {
                    pager = upavasamActivity.viewPager;
                    upavasamActivity.pages.clear();
                    upavasamActivity.tabTitles.clear();
                    pageIndex = 0;
                    // Otherwise eight pages are built from lunarPhaseNames, each with the year as
                    // a String, and the adapter is set once the count reaches 8; the current item
                    // is not set in this branch.
                    while (true) {
                        if (pageIndex >= 8) {
                            pager.setAdapter(new PanchangaListAdapter(upavasamActivity, upavasamActivity, 2));
                            break;
                        }
                        MonthListFragment monthListFragment = new MonthListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", CalendarUtils.lunarPhaseNames[pageIndex]);
                        bundle.putString("year", "" + selectedYear);
                        monthListFragment.setArguments(bundle);
                        upavasamActivity.pages.add(monthListFragment);
                        upavasamActivity.tabTitles.add(CalendarUtils.lunarPhaseNames[pageIndex]);
                        pageIndex++;
                    }
                }
                // The tab callback gets 0 for the eight-page set and 1 for the month pages.
                if (!upavasamActivity.title.equals(upavasamActivity.getString(R.string.festivals))) {
                    new TabLayoutMediator(upavasamActivity.tabLayout, upavasamActivity.viewPager, new TabSetupCallback(upavasamActivity, 0)).attach();
                }else {
                    new TabLayoutMediator(upavasamActivity.tabLayout, upavasamActivity.viewPager, new TabSetupCallback(upavasamActivity, 1)).attach();
                }
                break;
            default:
                WebviewActivityNew webviewActivityNew = (WebviewActivityNew) target;
                // Position 0 loads message1 and every other position loads message.
                if (position == 0) {
                    webviewActivityNew.loadContent(webviewActivityNew.message1);
                } else {
                    webviewActivityNew.loadContent(webviewActivityNew.message);
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Each mode routes to its own hook, with every mode above 8 and any negative mode sharing
        // onSelectJ.
        switch (this.mode) {
            case 0:
                onSelectA(parent);
                return;
            case 1:
                onSelectB(parent);
                return;
            case 2:
                onSelectC(parent);
                return;
            case 3:
                onSelectD(parent);
                return;
            case 4:
                onSelectE(parent);

                return;
            case 5:
                onSelectF(parent);
                return;
            case 6:
                onSelectG(parent);
                return;
            case 7:
                onSelectH(parent);
                return;
            case 8:
                onSelectI(parent);
                return;
            default:
                onSelectJ(parent);
        }
    }
}
