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

import calculator.listeners.RadioModeListener;
import calculator.listeners.EmiTextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;
import ixtadex.R;

/**
 * EMI screen with principal, rate and time inputs. Unlike the compound screen it has no
 * compoundings field.
 */
public class EMICalulcation extends AppCompatActivity {
    public LinearLayout custom_layout;
    public WebView webView;
    public EditText p,r,t;
    public Button calculate;
    public InterstitialAd mInterstitialAd;
    public RadioGroup per;
    public RelativeLayout main;
    public ScrollView scrollView;
    public int n_type = 1;

    public String  n_mess = "Enter Number Of Years";
    public String  n_hint = "Number Of Years";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        custom_layout = (LinearLayout) findViewById(R.id.custom_layout);
        // Starts hidden, and onCreate never makes it visible again.
        custom_layout.setVisibility(View.GONE);

        p = (EditText) findViewById(R.id.et_principle);
        r = (EditText) findViewById(R.id.et_rate);
        t = (EditText) findViewById(R.id.et_time);
        calculate = (Button) findViewById(R.id.btn_calculate);
        per = (RadioGroup) findViewById(2131296946);
        main = (RelativeLayout) findViewById(R.id.main);
        scrollView = (ScrollView) findViewById(R.id.html_scroll);

        per.setOnCheckedChangeListener(new RadioModeListener(this,0));
        // Watcher index 0 = p, 1 = r, 2 = t.
        p.addTextChangedListener(new EmiTextWatcher(this,0));
        r.addTextChangedListener(new EmiTextWatcher(this,1));
        t.addTextChangedListener(new EmiTextWatcher(this,2));
        calculate.setOnClickListener(new ClickListener(this,4));

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        // Creates and loads an ad
        InterstitialAd.a(this, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(this,10));
        // The ad callback and back-press handler here both take code 10, while the calculate
        // button uses ClickListener code 4.
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,10));

    }

    /**
     * Runs on every return to the foreground, so the ad container is looked up and refreshed each
     * time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout ad= (LinearLayout) findViewById(2131296343);
        MainActivity.showAdView(ad);
    }
}
