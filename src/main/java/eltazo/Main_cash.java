/*
 * Drives a cash tally form of thirteen count fields that are typed through an in-app numeric
 * KeyboardView instead of the system keyboard. onCreate wires a KeyboardController to that
 * keyboard view and registers every input id with it. It then attaches a CashTextWatcher with its
 * own index to each field, and each watcher receives this activity. The per-denomination amount
 * and count fields are public longs starting at 0. The two refresh methods only read them to
 * rebuild the displayed grand total, its words through amount_in_words, and one count line each.
 * Ads load in onCreate and the banner is refreshed in onResume.
 */
package eltazo;

import keyboard.KeyboardController;

import com.google.android.gms.ads.AdRequest;

import app.util.MultiTypeHolder;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogs.BackPressCallback;
import app.dialogs.AdLoadCallback;
import clicks.ClickListener;
import app.input.CashTextWatcher;
import app.input.KeyboardActionListener;
import app.input.NumberWords;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.NumberFormat;
import java.util.Locale;

import ixtadex.MainActivity;
import ixtadex.R;

/**
 * Cash tally screen. totalAmountView sums the thirteen amounts, noteCountView the nine note counts
 * and coinCountView the four coin counts. The three groups are never mixed.
 */
public class Main_cash extends AppCompatActivity {

    public Button submit;
    public EditText note2000Input, note1000Input, note500Input, note200Input, note100Input, note50Input, note20Input, note10Input, note5Input, coin10Input, coin5Input, coin2Input, coin1Input;
    public TextView note2000AmountView, note1000AmountView, note500AmountView, note200AmountView, note100AmountView, note50AmountView, note20AmountView, note10AmountView, note5AmountView, totalAmountView, noteCountView, coin10AmountView, coin5AmountView, coin2AmountView, coin1AmountView,coinCountView, words_as_amount;
    public InterstitialAd interstitialAd;
    /**
     * The grand total is summed from these thirteen values. All start at 0, so every total reads 0
     * until the values change.
     */
    public long note2000Amount = 0, note1000Amount = 0, note500Amount = 0, note200Amount = 0, note100Amount = 0, note50Amount = 0, note20Amount = 0,
            note10Amount = 0, note5Amount = 0, coin10Amount = 0, coin5Amount = 0, coin2Amount = 0, coin1Amount = 0;

    public long note2000Count = 0, note1000Count = 0, note500Count = 0, note200Count = 0, note100Count = 0, note50Count = 0,
            note20Count = 0, note10Count = 0, note5Count = 0;

    public long coin10Count = 0, coin5Count = 0, coin2Count = 0, coin1Count = 0;

    /**
     * Holds the controller built in onCreate so it stays reachable on the activity after the local
     * variable goes out of scope.
     */
    public KeyboardController keyboardHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.activity_main_cash);
        // The controller gets its mode, state, context and keyboardView before the first
        // registerField call.
        KeyboardController keyboardController = new KeyboardController(0);
        keyboardController.mode = 0;
        keyboardController.state = 0;
        KeyboardActionListener keyboardActionListener = new KeyboardActionListener(keyboardController);
        keyboardController.context = this;
        KeyboardView keyboardView = (KeyboardView) findViewById(R.id.keyboard_view);
        keyboardController.keyboardView = keyboardView;
        // Keyboard layout resource
        keyboardView.setKeyboard(new Keyboard(this, R.xml.keyboard_numbers));
        // Turns off the key preview popups.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        // Keeps the system soft keyboard hidden for this window, so the custom KeyboardView is the
        // typing surface for the registered fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        keyboardHelper = keyboardController;

        // All thirteen input ids are registered here, the same ids that the thirteen EditText
        // fields are bound to below.
        keyboardController.registerField(R.id._1Rupees);
        keyboardController.registerField(R.id._2Rupees);
        keyboardController.registerField(R.id._5Rupees);
        keyboardController.registerField(R.id._10Rupees);
        keyboardController.registerField(R.id._20Rupees);
        keyboardController.registerField(R.id._50Rupees);
        keyboardController.registerField(R.id._100Rupees);
        keyboardController.registerField(R.id._200Rupees);
        keyboardController.registerField(R.id._500Rupees);
        keyboardController.registerField(R.id._1Paise);
        keyboardController.registerField(R.id._5Paise);
        keyboardController.registerField(R.id._10Paise);
        keyboardController.registerField(R.id._25Paise);

        // Views are bound by layout id. Keep each display view on the same id family as its input:
        // note2000AmountView and note2000Input both use the _1Rupees ids.
        note2000AmountView = (TextView) findViewById(R.id._1Rupees_total);
        note1000AmountView = (TextView) findViewById(R.id._2Rupees_total);
        note500AmountView = (TextView) findViewById(R.id._5Rupees_total);
        note200AmountView = (TextView) findViewById(R.id._10Rupees_total);
        note100AmountView = (TextView) findViewById(R.id._20Rupees_total);
        note50AmountView = (TextView) findViewById(R.id._50Rupees_total);
        note20AmountView = (TextView) findViewById(R.id._100Rupees_total);
        note10AmountView = (TextView) findViewById(R.id._200Rupees_total);
        note5AmountView = (TextView) findViewById(R.id._500Rupees_total);
        totalAmountView = (TextView) findViewById(R.id.all_total);
        noteCountView = (TextView) findViewById(R.id.all_coin_total);
        coin10AmountView = (TextView) findViewById(R.id._1Paise_total);
        coin5AmountView = (TextView) findViewById(R.id._5Paise_total);
        coin2AmountView = (TextView) findViewById(R.id._10Paise_total);
        coin1AmountView = (TextView) findViewById(R.id._25Paise_total);
        coinCountView = (TextView) findViewById(R.id._50Rupees_total3);
        words_as_amount = (TextView) findViewById(R.id._as_words);


        note2000Input = (EditText) findViewById(R.id._1Rupees);
        note1000Input = (EditText) findViewById(R.id._2Rupees);
        note500Input = (EditText) findViewById(R.id._5Rupees);
        note200Input = (EditText) findViewById(R.id._10Rupees);
        note100Input = (EditText) findViewById(R.id._20Rupees);
        note50Input = (EditText) findViewById(R.id._50Rupees);
        note20Input = (EditText) findViewById(R.id._100Rupees);
        note10Input = (EditText) findViewById(R.id._200Rupees);
        note5Input = (EditText) findViewById(R.id._500Rupees);

        coin10Input = (EditText) findViewById(R.id._1Paise);
        coin5Input = (EditText) findViewById(R.id._5Paise);
        coin2Input = (EditText) findViewById(R.id._10Paise);
        coin1Input = (EditText) findViewById(R.id._25Paise);


        submit = (Button) findViewById(R.id.btn_submit);

        if((totalAmountView.getText().toString().equals(" ")) && !(totalAmountView.getText().toString().equals(0))){
            System.out.println("s9==== :false");
        }else{
            System.out.println("s9==== :true");
        }

        // Watcher indices do not follow field order. The coin fields use 0 to 3, and the note
        // fields use 4 to 12.
        note2000Input.addTextChangedListener(new CashTextWatcher(this,4));
        note1000Input.addTextChangedListener(new CashTextWatcher(this,5));
        note500Input.addTextChangedListener(new CashTextWatcher(this,6));
        note200Input.addTextChangedListener(new CashTextWatcher(this,7));
        note100Input.addTextChangedListener(new CashTextWatcher(this,8));
        note50Input.addTextChangedListener(new CashTextWatcher(this,9));
        note20Input.addTextChangedListener(new CashTextWatcher(this,10));
        note10Input.addTextChangedListener(new CashTextWatcher(this,11));
        note5Input.addTextChangedListener(new CashTextWatcher(this,12));
        coin10Input.addTextChangedListener(new CashTextWatcher(this,0));
        coin5Input.addTextChangedListener(new CashTextWatcher(this,1));
        coin2Input.addTextChangedListener(new CashTextWatcher(this,2));
        coin1Input.addTextChangedListener(new CashTextWatcher(this,3));

        submit.setOnClickListener(new ClickListener(this,8));

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(this,13));
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,13));
    }

    @Override
    public final void onResume() {
        super.onResume();

        LinearLayout ad = (LinearLayout) findViewById(R.id.ad_banner_layout);
       MainActivity.showAdView(ad);



    }

    /**
     * Recomputes totalAmountView and its words, then noteCountView. Sums are long and formatted
     * with US grouping, so 1234567 shows as "1,234,567".
     */
    public final void refreshNoteTotals() {

        totalAmountView.setText(NumberFormat.getInstance(Locale.US).format(note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount
                + coin10Amount + coin5Amount + coin2Amount + coin1Amount));
        // The long sum is narrowed to int because amount_in_words takes an int, so a sum above
        // 2147483647 would wrap before conversion.
        int total_number = (int) (note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount
                + coin10Amount + coin5Amount + coin2Amount + coin1Amount);
        // " Only" is appended only when the words are non-empty, so an empty result leaves the
        // view blank instead of showing " Only" alone.
        if((amount_in_words(total_number).length() != 0))
            words_as_amount.setText(amount_in_words(total_number)+" Only");
        else
            words_as_amount.setText(amount_in_words(total_number));
        // Only the nine note counts are summed here. coinCountView keeps its last text until
        // refreshCoinTotals runs.
        noteCountView.setText(NumberFormat.getInstance(Locale.US).format(note2000Count + note1000Count + note500Count + note200Count + note100Count + note50Count + note20Count + note10Count + note5Count));



    }
    /**
     * Performs the same grand total and words update as refreshNoteTotals, but the last step
     * refreshes coinCountView from the coin counts instead of noteCountView.
     */
    public final void refreshCoinTotals() {
        totalAmountView.setText(NumberFormat.getInstance(Locale.US).format(note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount
                + coin10Amount + coin5Amount + coin2Amount + coin1Amount));
        // Narrowed to int for amount_in_words in the same way as in refreshNoteTotals.
        int total_number = (int) (note2000Amount + note1000Amount + note500Amount + note200Amount + note100Amount + note50Amount + note20Amount + note10Amount + note5Amount
                + coin10Amount + coin5Amount + coin2Amount + coin1Amount);
        if((amount_in_words(total_number).length() != 0))
            words_as_amount.setText(amount_in_words(total_number)+" Only");
        else
            words_as_amount.setText(amount_in_words(total_number));
        // Sums the four coin counts with US grouping. noteCountView keeps its previous text.
        coinCountView.setText(NumberFormat.getInstance(Locale.US).format(coin10Count + coin5Count + coin2Count + coin1Count));


    }

    /**
     * Converts with NumberWords and drops one trailing " and" if the words end with one.
     * NumberWords puts " and" only before a tens part, so "One Hundred" already has none.
     */
    public static String  amount_in_words(int number) {
        String amount_in_words =  ((NumberWords.toWords(number)));
        // Requiring more than four characters keeps substring(length - 4) in range. A string that
        // is exactly " and" is returned unchanged.
        if(amount_in_words.length() > 4) {
            // For example, "Five Hundred and" becomes "Five Hundred". Only one trailing " and" is
            // removed per call.
            if (amount_in_words.substring(amount_in_words.length() - 4).equals(" and")) {
                amount_in_words = amount_in_words.substring(0,amount_in_words.length() - 4);
            }
        }
        return amount_in_words;
    }


}
