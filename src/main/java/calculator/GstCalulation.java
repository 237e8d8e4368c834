/*
 * Computes GST on an entered amount at a chosen rate and shows net, GST, CGST, SGST and total in a
 * text view inside resultLayout. The spinner, radio group and text watchers set state that
 * calculate reads later: taxMode, the selected rate position and the two input fields. The
 * interstitial and back-press callbacks share mode 11, which AdLoadCallback maps to this class.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.toast.ToastUtil;
import app.util.MultiTypeHolder;
import calculator.listeners.GstTextWatcher;
import calculator.listeners.RadioModeListener;
import calculator.listeners.SpinnerItemSelectedListener;
import ixtadex.MainActivity;
import ixtadex.R;

/**
 * GST screen. taxMode 1: the amount includes GST, which is taken out; 2: the amount excludes GST, which is
 * added. The rate comes from the spinner, or from customRateInput at its last entry ("Custom").
 */
public class GstCalulation extends AppCompatActivity {
    /**
     * The position of "Custom" is fixed at 7, and calculate compares the selected position to 7,
     * so adding or reordering entries would change which rate reads the custom field.
     */
    public static final String[] RATES = {"0.25", "3", "5", "12", "18", "28", "40", "Custom"};
    public EditText amountInput, customRateInput;
    public Spinner rateSpinner;
    /**
     * Starts at 1, so a calculation made before any change treats the amount as including GST.
     */
    public int taxMode = 1;
    public LinearLayout resultLayout, resultContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gst_calculation);
        ((TextView) findViewById(R.id.title_txt)).setText(getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));
        amountInput = (EditText) findViewById(R.id.et_amount);
        customRateInput = (EditText) findViewById(R.id.et_rate);
        rateSpinner = (Spinner) findViewById(R.id.spinner_rate);
        resultLayout = (LinearLayout) findViewById(R.id.main);
        resultContainer = (LinearLayout) findViewById(R.id.custom_layout);
        // The result stays hidden until the first calculation that passes validation.
        resultContainer.setVisibility(View.GONE);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, RATES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rateSpinner.setAdapter(adapter);
        rateSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
        ((RadioGroup) findViewById(R.id.radio_tax)).setOnCheckedChangeListener(new RadioModeListener(this, 1));
        amountInput.addTextChangedListener(new GstTextWatcher(this, 0));
        customRateInput.addTextChangedListener(new GstTextWatcher(this, 1));

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 11));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 11));
    }

    /** The calculate button (android:onClick). */
    public void calculate(View view) {
        ToastUtil.hideKeyboard(this, view);
        String amountText = amountInput.getText().toString().trim();
        // A preset position reads its rate from RATES; position 7 reads the trimmed custom field.
        String rateText = rateSpinner.getSelectedItemPosition() == 7 ? customRateInput.getText().toString().trim()
                : RATES[rateSpinner.getSelectedItemPosition()];
        // Because of short-circuiting, parseDouble runs only on text that is neither empty nor
        // ".". Amounts below 0.01, including 0, are rejected with a toast.
        if (amountText.length() == 0 || amountText.equals(".") || Double.parseDouble(amountText) < 0.01) {
            amountInput.requestFocus();
            Toast.makeText(this, "Enter Amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // Preset rates are never empty, so in practice this catches only an empty custom field or
        // a lone ".".
        if (rateText.length() == 0 || rateText.equals(".")) {
            customRateInput.requestFocus();
            Toast.makeText(this, "Enter GST Rate (%)", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount = Double.parseDouble(amountText);
        double rate = Double.parseDouble(rateText);
        // Mode 1 with amount 118 at rate 18 gives net 118*100/118 = 100, GST 18, CGST and SGST 9
        // each, and total 118. Mode 2 with amount 100 gives net 100, GST 18 and total 118.
        double net = taxMode == 1 ? amount * 100 / (100 + rate) : amount;
        double gst = net * rate / 100;
        TextView result = new TextView(this);
        result.setText(String.format("Net Amount: ₹ %.2f\nGST (%s %%): ₹ %.2f\nCGST: ₹ %.2f\nSGST: ₹ %.2f\nTotal Amount: ₹ %.2f",
                net, rateText, gst, gst / 2, gst / 2, net + gst));
        result.setTextSize(18);
        // Clearing first means each calculation replaces the previous result instead of stacking
        // below it.
        resultLayout.removeAllViews();
        resultLayout.addView(result);
        resultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainActivity.showAdView((LinearLayout) findViewById(R.id.ad_banner_layout));
    }
}
