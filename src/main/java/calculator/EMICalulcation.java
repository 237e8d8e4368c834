/*
 * Computes a loan's equated monthly instalment from three fields and renders the result as an HTML
 * table. The input watchers and the period radio listener are each built with this activity, whose
 * fields are public. In calculate, periodType decides whether the duration is turned into months,
 * and durationError and durationLabel supply the error toast and the duration row of the table.
 * calculate validates each field through invalid, computes the figures and passes the HTML to
 * HtmlBuilder.show with resultLayout and resultContainer. Ads load in onCreate and the banner
 * refreshes in onResume.
 */
package calculator;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;
import clicks.ClickListener;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import app.ads.Strings;
import app.dallalio.HtmlBuilder;
import app.toast.ToastUtil;

import calculator.listeners.RadioModeListener;
import calculator.listeners.EmiTextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;
import ixtadex.R;

public class EMICalulcation extends AppCompatActivity {
    public LinearLayout resultContainer;
    public WebView webView;
    public EditText principalInput,rateInput,durationInput;
    public Button calculate;
    public InterstitialAd interstitialAd;
    public RadioGroup periodGroup;
    public RelativeLayout resultLayout;
    public ScrollView scrollView;
    /**
     * 1 means the duration field holds years, and any other value means months, because calculate
     * multiplies by 12 only when this is 1.
     */
    public int periodType = 1;

    /**
     * Used as the toast when the duration check fails, while durationLabel titles the duration row
     * of the table. Both should describe the same unit that periodType selects.
     */
    public String  durationError = "Enter Number Of Years";
    public String  durationLabel = "Number Of Years";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        resultContainer = (LinearLayout) findViewById(R.id.custom_layout);
        // Hidden at start, then passed to HtmlBuilder.show together with the result HTML.
        resultContainer.setVisibility(View.GONE);

        principalInput = (EditText) findViewById(R.id.et_principle);
        rateInput = (EditText) findViewById(R.id.et_rate);
        durationInput = (EditText) findViewById(R.id.et_time);
        calculate = (Button) findViewById(R.id.btn_calculate);
        periodGroup = (RadioGroup) findViewById(R.id.radio_period);
        resultLayout = (RelativeLayout) findViewById(R.id.main);
        scrollView = (ScrollView) findViewById(R.id.html_scroll);

        periodGroup.setOnCheckedChangeListener(new RadioModeListener(this,0));
        // Watcher index 0 = principal, 1 = rate, 2 = time.
        principalInput.addTextChangedListener(new EmiTextWatcher(this,0));
        rateInput.addTextChangedListener(new EmiTextWatcher(this,1));
        durationInput.addTextChangedListener(new EmiTextWatcher(this,2));
        calculate.setOnClickListener(new ClickListener(this,4));

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        // Creates and loads an ad
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(this,10));
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,10));

    }

    /**
     * The calculate button (ClickListener 4). Each field is rejected like the compound screen's: too long
     * (10, 5, 3), blank, a lone "." or below 0.01. Then EMI = P * r * (1 + r)^n / ((1 + r)^n - 1), with r the
     * monthly rate and n the months; e.g. 100000 at 10% for 12 months gives 8791.59.
     */
    public final void calculate(View view) {
        // The keyboard is hidden before validation, so it closes whether or not the input passes.
        ToastUtil.hideKeyboard(this, view);
        // Checks run in field order and stop at the first failure. That field gets focus and its
        // own toast, and the fields after it are not checked.
        if (invalid(principalInput, 10)) {
            principalInput.requestFocus();
            Toast.makeText(this, "Enter Principal Amount", Toast.LENGTH_SHORT).show();
        } else if (invalid(rateInput, 5)) {
            rateInput.requestFocus();
            Toast.makeText(this, "Enter Annual Interest Rate in (%)", Toast.LENGTH_SHORT).show();
        } else if (invalid(durationInput, 3)) {
            durationInput.requestFocus();
            Toast.makeText(this, durationError, Toast.LENGTH_SHORT).show();
        } else {
            double principal = Double.parseDouble(principalInput.getText().toString());
            // Turns an annual percent into a monthly fraction, so 12 becomes 12 / 12 / 100 = 0.01.
            double rate = Double.parseDouble(rateInput.getText().toString()) / 12 / 100;
            // With periodType 1, 2 years gives 24 months. Otherwise the entry is used as typed, so
            // 18 stays 18 months.
            double months = Double.parseDouble(durationInput.getText().toString()) * (periodType == 1 ? 12 : 1);
            double growth = Math.pow(1 + rate, months);
            // The rate check rejects values under 0.01, so r is positive, growth is above 1 and
            // the denominator is not zero.
            double emi = principal * rate * growth / (growth - 1);
            // The %% sequences print a literal percent sign. Total Payment is emi * months and
            // Total Interest subtracts the principal from it, so 8791.59 over 12 months gives
            // 105499.08 and 5499.08. The rate and duration cells show the typed text, not the
            // parsed numbers.
            String html = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:16px;}</style></head> <body><table style=width:100%><caption style=color:#000000;font-size:18px;padding: 5px><b>EMI</caption>"
                    + String.format("<tr><td><b>Monthly EMI</td><td><b>₹ %.2f</td></tr><tr><td>Principal Amount</td><td>₹ %.2f</td></tr>"
                    + "<tr><td>Total Interest</td><td>₹ %.2f</td></tr><tr><td>Total Payment</td><td>₹ %.2f</td></tr>"
                    + "<tr><td>Annual Interest Rate (%%)</td><td>%s %%</td></tr><tr><td>%s</td><td>%s</td></tr></table></body></html>",
                    emi, principal, emi * months - principal, emi * months, rateInput.getText(), durationLabel, durationInput.getText());
            HtmlBuilder.show(resultLayout, resultContainer, html);
        }
    }

    private static boolean invalid(EditText field, int maxLength) {
        String text = field.getText().toString();
        // The || chain short-circuits, so Strings.floatOf is reached only for text that is within
        // the length limit, not blank and not a lone ".".
        return text.length() > maxLength || text.trim().length() == 0 || text.equals(".") || Strings.floatOf(field) < 0.01;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetched on each resume and handed to MainActivity.showAdView, the same as on the
        // compound interest screen.
        LinearLayout ad= (LinearLayout) findViewById(R.id.ad_banner_layout);
        MainActivity.showAdView(ad);
    }
}
