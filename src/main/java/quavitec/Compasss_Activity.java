package quavitec;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.dialogs.ExitDialogListener;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;

public class Compasss_Activity extends AppCompatActivity implements SensorEventListener {
    public ImageView image;
    public float currentDegree = 0f;
    public SensorManager sensorManager;
    public TextView tvHeading;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        image = (ImageView) findViewById(R.id.imageViewCompass);
        tvHeading = (TextView) findViewById(R.id.tvHeading);

        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.dialog);
            AppCompatButton button = (AppCompatButton) dialog.findViewById(R.id.ok);
            AppCompatTextView okk = (AppCompatTextView) dialog.findViewById(R.id.okk);
            AppCompatTextView sor = (AppCompatTextView) dialog.findViewById(R.id.sor);
            sor.setText("Sorry");
            okk.setText("Your mobile phone does not have a Compass Sensor.");
            button.setOnClickListener(new ExitDialogListener(this, dialog, 0));
            if (!isFinishing()) {
                dialog.show();
            }

        }

        AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new AdLoadCallback(this, 0));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // to stop the listener

        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        // for the system's orientation sensor registered listeners

        sensorManager.registerListener(this, sensorManager.getDefaultSensor
                (Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        super.onResume();
        LinearLayout adcon = findViewById(R.id.adContainer);

        MainActivity.showAdView(adcon);

    }


    @Override
    public final void onSensorChanged(SensorEvent event) {

        // get the heading value from the orientation sensor

        float degree = Math.round(event.values[0]);

        tvHeading.setText("Heading: " + Float.toString(degree) + " degrees");



// rotation animation - reverse turn degree degrees

        RotateAnimation ra = new RotateAnimation(

// from what angle the rotation will start

                currentDegree,

// To what degree will it be rotated

                -degree,

// What is the type of X axis value

// ABSOLUTE - value of x in pixels

// RELATIVE - value of x in percentage

// RELATIVE_TO_PARENT - value of x in the percentage of the parent container

                Animation.RELATIVE_TO_SELF,

// value of x-axis

                0.5f,

// Y-axis type like X-axis

                Animation.RELATIVE_TO_SELF,

// y-axis value

                0.5f);

// how long the rotation duration

        ra.setDuration(210);



// let ImageView stay at the position where the animation ended

        ra.setFillAfter(true);



// start animation

        image.startAnimation(ra);



// save the current angle so the next animation starts from it

        currentDegree = -degree;

    }

    // method when the state of accuracy of a sensor changes.
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // we don't have to use it here

    }

}
