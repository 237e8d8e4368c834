/*
 * Sets up a screen that compares a typed date with a second date and fills DateDiff's end date
 * with today's date. onCreate inflates age_layout and looks up every view. It joins the day and
 * month fields with InputWatcher so focus moves on by itself. It hands the fields and result views
 * to ResetClickListener and DallaLioClickListener, and it loads an interstitial ad and registers a
 * back-press handler. The public resultPanel and resultLayout fields are shared with
 * ResetClickListener, which hides them. onResume shows the top ad again each time the screen comes
 * back to the front.
 */
package age;

import app.dallalio.DallaLioClickListener;
import app.dallalio.DateDiff;
import app.dallalio.InputWatcher;
import app.dallalio.ResetClickListener;
import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import ixtadex.MainActivity;
import ixtadex.R;

/**
 * onCreate runs once per activity instance and wires every listener; onResume runs after it and
 * again each time the activity returns to the foreground.
 */
public class age_diff extends AppCompatActivity {

    /**
     * Built in onCreate with the arguments 16 and false; no listener on this screen receives it.
     */
    public MultiTypeHolder settings;
    /**
     * Public because ResetClickListener reaches both layouts through its age_diff reference to
     * hide them; onCreate also hides both before any calculation.
     */
    public LinearLayout resultPanel, resultLayout;
    public InterstitialAd interstitialAd;
    /**
     * Created fresh in onCreate, which fills only its end day, month and year from today's date.
     */
    public DateDiff dateDiff;

    public int resultMonths;
    public int resultDays;
    public int dayA;
    public int monthA;
    public int yearA;
    public int dayB;
    public int monthB;
    public int yearB;

    public long diffYears;
    public long diffMonths;
    public long diffDays;
    public long elapsedTime;

    /**
     * Index 0 is Sunday, so a Calendar.DAY_OF_WEEK value, where Sunday is 1, must have 1
     * subtracted before it is used as an index here.
     */
    public final String[] dayNames = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};   //  day names


    /**
     * Returns false for null, for a trimmed length other than that of the pattern, or when
     * non-lenient parsing throws ParseException; otherwise returns true.
     */
    public static boolean isValidDate(String s) {
        if (s == null)
            return false;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern "dd/MM/yyyy" is 10 characters long, so a trimmed input such as "1/2/2024" (8
        // characters) is rejected before any parsing.
        if (s.trim().length() != format.toPattern().length())
            return false;
        // Without this, SimpleDateFormat rolls over out-of-range fields, so "31/02/2024" would be
        // read as a March date instead of failing.
        format.setLenient(false); //to disable the date rollover

        try {
            // The parsed Date is thrown away; only whether parsing throws decides the result.
            format.parse(s.trim());
        } catch (ParseException ex) {
            return false;
        }
        return true;
    }


    /**
     * super.onCreate must run first, and setContentView must come before every findViewById below,
     * or the lookups return null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A VmPolicy built with no detect calls enables no checks, so this replaces any VM policy
        // set before with one that reports nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());               //  strict mode policy
        setContentView(R.layout.age_layout);                                               //  set layout

        // --- SETUP SETTINGS ---
        settings = new MultiTypeHolder(16,false);

        // The end fields are set a few lines below from the current calendar; nothing in this
        // method sets the start fields.
        dateDiff=new DateDiff();

        // --- APP TITLE ---
        TextView textTitle = (TextView) findViewById(R.id.title_txt);                                              //  app title
        // The title comes from the "fess_title" key in the "smart_tool_pref" preferences and falls
        // back to an empty string when the key is absent.
        textTitle.setText("" + getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));           //  set app title

        // --- INITIALIZE UI VIEWS ---
        final TextView button_calculate = (TextView) findViewById(R.id.buttonCalculate);                           //  calculate button
        final CardView admob_add_lay = (CardView) findViewById(R.id.layoutAdView);                                 //  ad layout
        EditText refDobDayField = (EditText) findViewById(R.id.dayOfReferenDob);                                   //  first date day
        EditText refDobMonthField = (EditText) findViewById(R.id.monthOfReferenDob);                               //  first date month
        EditText refDobYearField = (EditText) findViewById(R.id.yearOfReferenDob);                                 //  first date year
        EditText toDayOfRefverArDateField = (EditText) findViewById(R.id.toDayOfRefverArDate);              //  second date day
        EditText  toMonthOfRefverArDateField = (EditText) findViewById(R.id.toMonthOfRefverArDate);          //  second date month
        EditText  toYearOfRefverArDateField = (EditText) findViewById(R.id.toYearOfRefverArDate);            //  second date year

        // --- AUTO FOCUS TO THE NEXT FIELD ---
        refDobDayField.addTextChangedListener(new InputWatcher(refDobDayField, refDobMonthField,0));               //  auto-focus on input
        refDobMonthField.addTextChangedListener(new InputWatcher(refDobMonthField, refDobYearField,1));           //  auto-focus on input
        toDayOfRefverArDateField.addTextChangedListener(new InputWatcher(toDayOfRefverArDateField,  toMonthOfRefverArDateField,2)); //  auto-focus on input
        toMonthOfRefverArDateField.addTextChangedListener(new InputWatcher(toMonthOfRefverArDateField,  toYearOfRefverArDateField,3)); //  auto-focus on input

        // --- LAYOUT REFERENCES ---
        resultLayout = (LinearLayout) findViewById(R.id.r1);                                                       //  result layout
        // resultLayout (r1) and resultPanel (r2) are hidden next and stay hidden until a listener
        // makes them visible.
        resultPanel = (LinearLayout) findViewById(R.id.r2);                                                        //  result panel
        final LinearLayout r6 = (LinearLayout) findViewById(R.id.r6);                                              //  result container
        TextView tvDiff = (TextView) findViewById(R.id.tvDiff);
        TextView tvDiff2 = (TextView) findViewById(R.id.tvDiff2);
        TextView tvDiff3 = (TextView) findViewById(R.id.tvDiff3);
        final TextView tvCalcText = (TextView) findViewById(R.id.tvCalcText);

        // All three result views start hidden, so the screen opens showing only the input fields.
        resultLayout.setVisibility(View.GONE);                                                                     //  hide result layout
        resultPanel.setVisibility(View.GONE);                                                                      //  hide result panel
        tvCalcText.setVisibility(View.GONE);                                                                       //  hide calc text

        //  date display fields
        TextView tvDate1Text = (TextView) findViewById(R.id.txUpcomingDatelast);
        TextView tvDate11Text = (TextView) findViewById(R.id.txUpcomingDatelast1);
        TextView tvDate2Text = (TextView) findViewById(R.id.txUpcomingDatelast2);
        final TextView tvCalcTxt1 = (TextView) findViewById(R.id.tvCalcTxt1);                                      //  reset button
        final CardView card_view1 = (CardView) findViewById(R.id.card_view1);                                      //  result card view
        final TextView txTodayOFRefernDate = (TextView) findViewById(R.id.txTodayOFRefernDate);                    //  today's date display
        final TextView txRefernDate = (TextView) findViewById(R.id.txRefernDate);
        final TextView txTodayOFRefernDay = (TextView) findViewById(R.id.txTodayOFRefernDay);
        final TextView txReferenDay = (TextView) findViewById(R.id.txReferenDay);
        final TextView Txtxt2 = (TextView) findViewById(R.id.txt_Txt2);
        final TextView txOpppOFRefernDay = (TextView) findViewById(R.id.txOpppOFRefernDay);
        final TextView txTag = (TextView) findViewById(R.id.txTag);
        final TextView tvCalcTxt2 = (TextView) findViewById(R.id.tvCalcTxt2);
        final TextView txTag1 = (TextView) findViewById(R.id.txTag1);
        final TextView tvCalcTxt3 = (TextView) findViewById(R.id.tvCalcTxt3);
        final TextView tx1 = (TextView) findViewById(R.id.tx1);
        final TextView tx2 = (TextView) findViewById(R.id.tx2);
        final TextView tx3 = (TextView) findViewById(R.id.tx3);
        final TextView tx4 = (TextView) findViewById(R.id.tx4);
        final TextView tx5 = (TextView) findViewById(R.id.tx5);
        final TextView tx6 = (TextView) findViewById(R.id.tx6);
        final TextView tx7 = (TextView) findViewById(R.id.tx7);
        final TextView tt11YearLast = (TextView) findViewById(R.id.tt11YearLast);
        final TextView tt12YearLast = (TextView) findViewById(R.id.tt12YearLast);
        final TextView tt11YearLast1 = (TextView) findViewById(R.id.tt11YearLast1);
        final TextView tt12YearLast1 = (TextView) findViewById(R.id.tt12YearLast1);
        final TextView tt13YearLast1 = (TextView) findViewById(R.id.tt13YearLast1);
        final TextView tt14YearLast1 = (TextView) findViewById(R.id.tt14YearLast1);
        final TextView tt15YearLast1 = (TextView) findViewById(R.id.tt15YearLast1);
        final TextView txRefeDate = (TextView) findViewById(R.id.txRefeDate);                                     //  "Enter Date" text
        final TextView tt16YearLast1 = (TextView) findViewById(R.id.tt16YearLast1);
        LinearLayout upcDate = (LinearLayout) findViewById(R.id.upcDate);                                          //  upcoming date layout

        //  initialize current date fields (end date)
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone and locale through Calendar.getInstance().
        dateDiff.endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the same range as
        // DateDiff.setStart, which also adds 1; in March, get returns 2 and this stores 3.
        dateDiff.endMonth = calendar.get(Calendar.MONTH) + 1;
        dateDiff.endDay = calendar.get(Calendar.DAY_OF_MONTH);
        // twoDigit adds a leading zero only below 10, so the 5th of March 2024 shows as
        // "05-03-2024", and a four-digit year passes through unchanged.
        txTodayOFRefernDate.setText(DateDiff.twoDigit(dateDiff.endDay) + "-" + DateDiff.twoDigit(dateDiff.endMonth) + "-" + DateDiff.twoDigit(dateDiff.endYear));

        // --- RESET ACTION ---
        tvCalcTxt1.setOnClickListener(new ResetClickListener(age_diff.this, tvCalcTxt1, card_view1, refDobDayField, refDobMonthField, refDobYearField, toDayOfRefverArDateField,  toMonthOfRefverArDateField,  toYearOfRefverArDateField));

        // --- UI STATE SETUP ---
        if (getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", "").equals("Age calculator")) {
            // String.equals is case-sensitive, so only a stored title of exactly "Age calculator"
            // hides the ad card and the upcoming-date layout and changes the label.
            admob_add_lay.setVisibility(View.GONE);                                    //  hide ad layout
            tt16YearLast1.setVisibility(View.GONE);
            upcDate.setVisibility(View.GONE);                                          //  hide upcoming date layout
            txRefeDate.setText("Enter Date");                                            //  set reference date text
        }

        // The reset text and the result card start hidden; ResetClickListener hides these same two
        // views again when it is clicked.
        tvCalcTxt1.setVisibility(View.GONE);                                            //  hide reset button
        card_view1.setVisibility(View.GONE);                                            //  hide result card

        // --- CALCULATE ACTION ---
        button_calculate.setOnClickListener(new DallaLioClickListener(age_diff.this, tvCalcText, r6, refDobYearField, refDobMonthField, refDobDayField, tvCalcTxt1, card_view1,
                txRefernDate, txTodayOFRefernDay, txReferenDay, tvDate1Text, tvDate11Text, tvDate2Text, txTag, tvCalcTxt2, tvCalcTxt3, txTag1,
                tx1, tx2, tx3, tx4, Txtxt2, txOpppOFRefernDay, tx5, tt11YearLast1, tx6, tt12YearLast1, tt13YearLast1, tt14YearLast1, tt15YearLast1,
                tx7, tt11YearLast, tt12YearLast,
                toYearOfRefverArDateField, toMonthOfRefverArDateField, toDayOfRefverArDateField, tvDiff, tvDiff2, tvDiff3 ));                 //  calculate button

        // AdLoadCallback and BackPressCallback both get 6 on this screen; audio_play passes 7 to
        // both.
        InterstitialAd.load(age_diff.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(age_diff.this, 6));                                           //  load interstitial ad
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed; the ad load just above passes the same number, 6, to its AdLoadCallback.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(age_diff.this, 6));
    }

    // --- ON RESUME ---
    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout admob_linearlayout = (LinearLayout) findViewById(R.id.top_ad_layout);                         //  top ad layout
        // This runs on every resume, not only the first, so the top ad layout is passed to
        // MainActivity.showAdView each time the screen returns.
        MainActivity.showAdView(admob_linearlayout);                                                               //  show ad view
    }
}
