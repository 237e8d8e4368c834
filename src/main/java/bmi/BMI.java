package bmi;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ui.ViewClickHandler;
import ixtadex.R;

/** BMI input screen: age, weight (kg) and height (cm); ViewClickHandler kind 1 computes and opens Bmirange. */
public class BMI extends AppCompatActivity {
    public float weight, height, bmiValue;
    public String category;
    /** Two decimals with a '.' point, as the handler parses its output back with Float.parseFloat. */
    public final DecimalFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_layout);
        EditText age = (EditText) findViewById(R.id.et_age);
        EditText weightInput = (EditText) findViewById(R.id.et_weight);
        EditText heightInput = (EditText) findViewById(R.id.et_height);
        findViewById(R.id.btn_calculate).setOnClickListener(new ViewClickHandler(this, age, weightInput, heightInput, 1));
    }
}
