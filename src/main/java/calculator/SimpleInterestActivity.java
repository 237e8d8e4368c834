/*
 * Runs the simple interest screen. onCreate binds the three inputs, the period radio group and the
 * two result layouts, fills the unknown picker and hands the activity itself to the spinner, radio
 * and calculate listeners, which work through its public fields. A result comes back through
 * showResult. onResume puts the banner in place again each time the screen returns.
 */
package calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.click.ClickActionListener;
import app.dallalio.HtmlBuilder;
import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.util.MultiTypeHolder;
import calculator.listeners.RadioModeListener;
import calculator.listeners.SpinnerItemSelectedListener;
import ixtadex.MainActivity;
import ixtadex.R;

/**
 * Simple interest screen. The spinner picks the unknown (interest, principal, rate or time) and the three inputs
 * take the other values; ClickActionListener 12 checks them against the lengths and messages below and shows the
 * table through showResult.
 */
public class SimpleInterestActivity extends AppCompatActivity {
    public EditText firstInput, secondInput, thirdInput;
    /**
     * The limits pair with firstInput, secondInput and thirdInput in that order, and each error
     * string below belongs to the input at the same position.
     */
    public int firstInputLength = 10, secondInputLength = 5, thirdInputLength = 3;
    public String firstInputError = "Enter Principal Amount";
    public String secondInputError = "Enter Annual Interest Rate in (%)";
    public String thirdInputError = "Enter Number Of Years";
    /** 1 years, 2 months. */
    public int periodUnit = 1;
    public RadioGroup periodGroup;
    public LinearLayout resultLayout, resultContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_interest);
        ((TextView) findViewById(R.id.title_txt)).setText(getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));
        firstInput = (EditText) findViewById(R.id.et_first);
        secondInput = (EditText) findViewById(R.id.et_second);
        thirdInput = (EditText) findViewById(R.id.et_third);
        periodGroup = (RadioGroup) findViewById(R.id.radio_period);
        resultLayout = (LinearLayout) findViewById(R.id.main);
        resultContainer = (LinearLayout) findViewById(R.id.custom_layout);
        // The result container stays hidden until a result is drawn into it.
        resultContainer.setVisibility(View.GONE);

        Spinner spinner = (Spinner) findViewById(R.id.spinner_unknown);
        // The spinner positions follow this order, from 0 for "Simple Interest" to 3 for "Time
        // Period".
        String[] unknowns = {"Simple Interest", "Principal Amount", "Interest Rate", "Time Period"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unknowns);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The spinner and the radio group get listeners built with this activity and mode 2, so
        // they can change its fields.
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));
        periodGroup.setOnCheckedChangeListener(new RadioModeListener(this, 2));
        // The spinner goes to the calculate listener along with mode 12, so at click time the
        // listener has both the activity and the picker.
        findViewById(R.id.btn_calculate).setOnClickListener(new ClickActionListener(this, 12, spinner));

        // The ad callback takes this activity and mode 12, and interstitialAd has no value until
        // it runs.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 12));
        // The back callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 12));
    }

    /** Replaces the result with the given HTML table in a web view. */
    public final void showResult(String html) {
        // The HTML goes to HtmlBuilder together with both layouts, and HtmlBuilder does the actual
        // drawing.
        HtmlBuilder.show(resultLayout, resultContainer, html);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume and not only in onCreate, so the banner comes back after
        // another screen has taken it.
        MainActivity.showAdView((LinearLayout) findViewById(R.id.ad_banner_layout));
    }
}
