/*
 * Sets up the compound interest input screen. It binds four numeric fields, a period radio group
 * and a compounding-frequency spinner, then hands the work to listener objects. Every listener is
 * constructed with this activity, and the fields it needs, such as periodType, durationError and
 * durationLabel, are public. The same spinner instance goes to both the period listener and the
 * click listener. onCreate also starts an interstitial load and registers a back-press callback,
 * and onResume refreshes the banner ad each time the screen returns.
 */
package calculator;

import com.google.android.gms.ads.AdRequest;

import app.util.MultiTypeHolder;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;

import app.click.ClickActionListener;

import calculator.listeners.CompoundPeriodListener;
import calculator.listeners.CompoundTextWatcher;
import calculator.listeners.SpinnerItemSelectedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;
import ixtadex.R;

public class CompoundInterest extends AppCompatActivity {
    public LinearLayout resultContainer;
    public RelativeLayout resultLayout;
    public EditText principalField,rateField,compoundsField,timeField;
    public Button calculate;
    public InterstitialAd interstitialAd;
    public ScrollView scroll;
    public WebView resultWebView;
    public RadioGroup periodGroup;

    /**
     * Defaults to 1 and matches the years wording that durationError and durationLabel start with,
     * so the three begin in one consistent state.
     */
    public int periodType = 1;

    public String  durationError = "Enter Number Of Years";
    public String  durationLabel = "Number Of Years";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_intrest);

        resultContainer = (LinearLayout) findViewById(R.id.custom_layout);

        // Hidden at start so no empty result area shows before anything is calculated.
        resultContainer.setVisibility(View.GONE);

        principalField = (EditText) findViewById(R.id.et_principle);
        rateField = (EditText) findViewById(R.id.et_rate);
        compoundsField = (EditText) findViewById(R.id.et_number_of_compoundings);
        timeField = (EditText) findViewById(R.id.et_time);
        calculate = (Button) findViewById(R.id.btn_calculate);
        periodGroup = (RadioGroup) findViewById(R.id.radio_period);
        resultLayout = (RelativeLayout) findViewById(R.id.main);
        scroll = (ScrollView) findViewById(R.id.html_scroll);
        Spinner compoundSpinner = findViewById(R.id.spinner_compunder);

        // Position 0 is Yearly, so the spinner opens on yearly compounding. The order of these
        // five strings is the position order that item-selection listeners receive.
        String []data={"Yearly","Half Yearly","Quarterly","Monthly","Custom Compound"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, data);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        compoundSpinner.setAdapter(adapter);

        periodGroup.setOnCheckedChangeListener(new CompoundPeriodListener(this,compoundSpinner));

        // Watcher indices are 0 = principal, 1 = rate, 2 = time and 3 = compoundings, which is not
        // the field order. Keep each index paired with its field.
        principalField.addTextChangedListener(new CompoundTextWatcher(this,0));
        rateField.addTextChangedListener(new CompoundTextWatcher(this,1));
        timeField.addTextChangedListener(new CompoundTextWatcher(this,2));
        compoundsField.addTextChangedListener(new CompoundTextWatcher(this,3));
        compoundSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,0));

        // This is the same spinner object given to the period listener, so both listeners act on
        // one shared widget.
        calculate.setOnClickListener(new ClickActionListener(this,9,compoundSpinner));


        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        // Creates and loads an ad
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(this,9));
        // The back-press callback takes the same code, 9, as the ad load callback above.
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,9));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Looked up on every resume rather than cached, so the banner layout is handed to
        // MainActivity.showAdView each time the screen comes back.
        LinearLayout ad= (LinearLayout) findViewById(R.id.ad_banner_layout);
        MainActivity.showAdView(ad);

    }


}
