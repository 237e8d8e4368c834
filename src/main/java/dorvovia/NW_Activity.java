/*
 * Screen for entering a navigation word. On creation it focuses the input field, wires copy and
 * paste icons and a text watcher to the field and its label, starts loading an interstitial ad and
 * installs a back-press handler. On each resume it asks MainActivity to show an ad view in a
 * layout of this screen.
 */
package dorvovia;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;

import app.click.CopyShareClickListener;
import app.click.WordWatcher;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;

public class NW_Activity extends AppCompatActivity {
    /**
     * Mode passed to CopyShareClickListener for the copy icon; the paste icon passes 1 instead.
     */
    public static final int COPY_MODE = 0;
    public MultiTypeHolder settings;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.nw_layout);
        settings = new MultiTypeHolder(16, false);
        AppCompatEditText navigationWordField = findViewById(R.id.navigationWord);
        AppCompatTextView navigationLabel = findViewById(R.id.navigationLabel);
        ImageView copyNavigationWord = findViewById(R.id.copyNavigationWord);
        ImageView pasteNavigationWord = findViewById(R.id.pasteNavigationWord);
        navigationWordField.requestFocus();
        copyNavigationWord.setOnClickListener(new CopyShareClickListener(this, navigationLabel, navigationWordField, COPY_MODE));
        pasteNavigationWord.setOnClickListener(new CopyShareClickListener(this, navigationLabel, navigationWordField, 1));
        WordWatcher wordWatcher = new WordWatcher(this, navigationWordField, navigationLabel);
        navigationWordField.addTextChangedListener(wordWatcher);
        settings.getStoredInt(this, "Main_Daily_Click");
        // The ad load callback and the back-press callback are both built with 2 here, while the
        // toss screen builds the same classes with 3.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 2));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the ad view is requested again each time
        // the user returns to this screen.
        MainActivity.showAdView((LinearLayout) findViewById(R.id.list_divider_textview));
    }
}
