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
 * Cash tally screen. grand_total sums value1 to value13, coin_total sums value21 to value29 and
 * other_total sums value31 to value34. The three groups are never mixed.
 */
public class Main_cash extends AppCompatActivity {

    public Button submit;
    public EditText f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13;
    public TextView rowtotal1, rowtotal2, rowtotal3, rowtotal4, rowtotal5, rowtotal6, rowtotal7, rowtotal8, rowtotal9, grand_total, coin_total, rowtotal10, rowtotal11, rowtotal12, rowtotal13,other_total, words_as_amount;
    public InterstitialAd mInterstitialAd;
    public long value1 = 0, value2 = 0, value3 = 0, value4 = 0, value5 = 0, value6 = 0, value7 = 0,
            value8 = 0, value9 = 0, value10 = 0, value11 = 0, value12 = 0, value13 = 0;

    public long value21 = 0, value22 = 0, value23 = 0, value24 = 0, value25 = 0, value26 = 0,
            value27 = 0, value28 = 0, value29 = 0;

    public long value31 =0, value32 = 0, value33 = 0, value34 = 0;

    public KeyboardController keyboardHelper;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A builder with no detections enabled replaces any VM policy set earlier with one that
        // reports nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.activity_main_cash);
        KeyboardView kv = (KeyboardView) findViewById(R.id.keyboard_view);
        KeyboardController keyboardController = new KeyboardController(0);
        keyboardController.mode = 0;
        keyboardController.state = 0;
        KeyboardActionListener keyboardActionListener = new KeyboardActionListener(keyboardController);
        keyboardController.hostActivity = this;
        KeyboardView keyboardView = (KeyboardView) findViewById(R.id.keyboard_view);
        keyboardController.keyboardView = keyboardView;
        // Keyboard layout resource
        keyboardView.setKeyboard(new Keyboard(this, 2132082691));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        // Keeps the system soft keyboard hidden so the KeyboardView set up above is the on-screen
        // input for the count fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        keyboardHelper = keyboardController;

        // All thirteen count fields are registered with the controller. A new denomination field
        // would need the same call as well as its own watcher below.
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

        rowtotal1 = (TextView) findViewById(R.id._1Rupees_total);
        rowtotal2 = (TextView) findViewById(R.id._2Rupees_total);
        rowtotal3 = (TextView) findViewById(R.id._5Rupees_total);
        rowtotal4 = (TextView) findViewById(R.id._10Rupees_total);
        rowtotal5 = (TextView) findViewById(R.id._20Rupees_total);
        rowtotal6 = (TextView) findViewById(R.id._50Rupees_total);
        rowtotal7 = (TextView) findViewById(R.id._100Rupees_total);
        rowtotal8 = (TextView) findViewById(R.id._200Rupees_total);
        rowtotal9 = (TextView) findViewById(R.id._500Rupees_total);
        grand_total = (TextView) findViewById(R.id.all_total);
        coin_total = (TextView) findViewById(R.id.all_coin_total);
        rowtotal10 = (TextView) findViewById(R.id._1Paise_total);
        rowtotal11 = (TextView) findViewById(R.id._5Paise_total);
        rowtotal12 = (TextView) findViewById(R.id._10Paise_total);
        rowtotal13 = (TextView) findViewById(R.id._25Paise_total);
        other_total = (TextView) findViewById(R.id._50Rupees_total3);
        words_as_amount = (TextView) findViewById(R.id._as_words);


        LinearLayout input = (LinearLayout) findViewById(R.id.input);
        LinearLayout r1 = (LinearLayout) findViewById(R.id.row1);
        LinearLayout r2 = (LinearLayout) findViewById(R.id.row2);
        LinearLayout r3 = (LinearLayout) findViewById(R.id.row3);
        LinearLayout r4 = (LinearLayout) findViewById(R.id.row4);
        LinearLayout r5 = (LinearLayout) findViewById(R.id.row5);
        LinearLayout r6 = (LinearLayout) findViewById(R.id.row6);
        LinearLayout r7 = (LinearLayout) findViewById(R.id.row7);
        LinearLayout r8 = (LinearLayout) findViewById(R.id.row8);
        LinearLayout r9 = (LinearLayout) findViewById(R.id.row9);
        LinearLayout coin = (LinearLayout) findViewById(R.id.coins);
        LinearLayout r10 = (LinearLayout) findViewById(R.id.row10);
        LinearLayout r11 = (LinearLayout) findViewById(R.id.row11);
        LinearLayout r12 = (LinearLayout) findViewById(R.id.row12);

        f1 = (EditText) findViewById(R.id._1Rupees);
        f2 = (EditText) findViewById(R.id._2Rupees);
        f3 = (EditText) findViewById(R.id._5Rupees);
        f4 = (EditText) findViewById(R.id._10Rupees);
        f5 = (EditText) findViewById(R.id._20Rupees);
        f6 = (EditText) findViewById(R.id._50Rupees);
        f7 = (EditText) findViewById(R.id._100Rupees);
        f8 = (EditText) findViewById(R.id._200Rupees);
        f9 = (EditText) findViewById(R.id._500Rupees);

        f10 = (EditText) findViewById(R.id._1Paise);
        f11 = (EditText) findViewById(R.id._5Paise);
        f12 = (EditText) findViewById(R.id._10Paise);
        f13 = (EditText) findViewById(R.id._25Paise);


        submit = (Button) findViewById(R.id.btn_submit);

        if((grand_total.getText().toString().equals(" ")) && !(grand_total.getText().toString().equals(0))){
            System.out.println("s9==== :false");
        }else{
            System.out.println("s9==== :true");
        }

        // Watcher indices do not follow field order. The paise fields f10 to f13 use 0 to 3, and
        // the rupee fields f1 to f9 use 4 to 12.
        f1.addTextChangedListener(new CashTextWatcher(this,4));
        f2.addTextChangedListener(new CashTextWatcher(this,5));
        f3.addTextChangedListener(new CashTextWatcher(this,6));
        f4.addTextChangedListener(new CashTextWatcher(this,7));
        f5.addTextChangedListener(new CashTextWatcher(this,8));
        f6.addTextChangedListener(new CashTextWatcher(this,9));
        f7.addTextChangedListener(new CashTextWatcher(this,10));
        f8.addTextChangedListener(new CashTextWatcher(this,11));
        f9.addTextChangedListener(new CashTextWatcher(this,12));
        f10.addTextChangedListener(new CashTextWatcher(this,0));
        f11.addTextChangedListener(new CashTextWatcher(this,1));
        f12.addTextChangedListener(new CashTextWatcher(this,2));
        f13.addTextChangedListener(new CashTextWatcher(this,3));

        submit.setOnClickListener(new ClickListener(this,8));

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        InterstitialAd.a(this, "YOUR_AD_UNIT_ID", adRequest, new AdLoadCallback(this,13));
        getOnBackPressedDispatcher().addCallback(this,new BackPressCallback(this,13));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the ad container is looked up and refreshed
        // each time.
        LinearLayout ad = (LinearLayout) findViewById(2131296343);
       MainActivity.showAdView(ad);



    }

    /**
     * Recomputes grand_total and its words, then coin_total. Sums are long and formatted with US
     * grouping, so 1234567 shows as "1,234,567".
     */
    public final void refresh_cash_total() {

        grand_total.setText(NumberFormat.getInstance(Locale.US).format(value1 + value2 + value3 + value4 + value5 + value6 + value7 + value8 + value9 +value10+ value11+ value12
                +value13));
        // Narrowing to int keeps only the low 32 bits. A total above 2,147,483,647 therefore
        // reaches amount_in_words as a wrapped, possibly negative number, while grand_total still
        // shows the full long.
        int total_number = (int) (long) (value1+value2+value3+value4+value5+value6+value7+value8+value9+value10+ value11+ value12
                +value13);
        // " Only" is appended only when the words are non-empty.
        if((amount_in_words(total_number).length() != 0))
            words_as_amount.setText(amount_in_words(total_number)+" Only");
        else
            words_as_amount.setText(amount_in_words(total_number));
        coin_total.setText(NumberFormat.getInstance(Locale.US).format(value21 + value22 + value23 + value24 + value25 + value26+ value27+ value28+ value29));



    }
    /**
     * Performs the same grand total and words update as refresh_cash_total, but the last step
     * refreshes other_total from value31 to value34 instead of coin_total.
     */
    public final void refresh_other_total() {
        grand_total.setText(NumberFormat.getInstance(Locale.US).format(value1 + value2 + value3 + value4 + value5 + value6 + value7 + value8 + value9 +value10+ value11+ value12
                +value13));
        int total_number = (int) (long) (value1+value2+value3+value4+value5+value6+value7+value8+value9+value10+ value11+ value12
                +value13);
        if((amount_in_words(total_number).length() != 0))
            words_as_amount.setText(amount_in_words(total_number)+" Only");
        else
            words_as_amount.setText(amount_in_words(total_number));
        other_total.setText(NumberFormat.getInstance(Locale.US).format(value31+value32+value33+value34));


    }

    /**
     * Converts with NumberWords and drops one trailing " and", so "One Hundred and" becomes "One
     * Hundred".
     */
    public static String  amount_in_words(int number) {
        String amount_in_words =  ((NumberWords.toWords(number)));
        // Requiring more than four characters keeps the substring in range, and a result of
        // exactly " and" is returned unchanged.
        if(amount_in_words.length() > 4) {
            if (amount_in_words.substring(amount_in_words.length() - 4).equals(" and")) {
                amount_in_words = amount_in_words.substring(0,amount_in_words.length() - 4);
            }
        }
        return amount_in_words;
    }


}
