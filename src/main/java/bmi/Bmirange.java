/*
 * Shows the BMI results that the BMI screen passes as intent extras and sets up the screen's ads.
 * The interstitial is loaded with AdLoadCallback mode 8, which stores it in interstitialAd. The
 * back-press callback gets the same mode 8.
 */
package bmi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.util.MultiTypeHolder;
import ixtadex.MainActivity;
import ixtadex.R;

/** BMI result: the value and category from BMI, with the age, weight and height they came from. */
public class Bmirange extends AppCompatActivity {
    /**
     * Set and cleared by AdLoadCallback mode 8. It is null until a load succeeds and again after
     * the ad is shown.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_range);
        // The keys are "a" for the BMI value, "b" for the category, "aa" for age, "c" for weight
        // and "d" for height.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_bmi)).setText(extras.getString("a"));
        ((TextView) findViewById(R.id.tv_category)).setText(extras.getString("b"));
        ((TextView) findViewById(R.id.tv_age)).setText(extras.getString("aa"));
        ((TextView) findViewById(R.id.tv_weight)).setText(extras.getString("c"));
        ((TextView) findViewById(R.id.tv_height)).setText(extras.getString("d"));

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 8));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs in onResume rather than onCreate, so the call repeats each time the screen comes
        // back to the foreground.
        MainActivity.showAdView((LinearLayout) findViewById(R.id.ad_banner_layout));
    }
}
