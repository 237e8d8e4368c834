/*
 * Lists seven options under a title taken from the intent. Each option gets a WeekdayClickListener
 * whose index is its position, from 0 for the first through 6 for the seventh. No ads load here:
 * onResume only attaches MainActivity's shared banner, and onPause pauses it.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.WeekdayClickListener;

public class HalliSoundListActivity extends AppCompatActivity {
    public TextView option1, option2, option3, option4, option5, option6,
            option7;
    public LinearLayout adContainer;
    public String title="";
    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.halli_sound_list);
        Bundle bundle = getIntent().getExtras();
        // Requires extras in the intent; a missing title shows as "null".
        title=bundle.getString("title");
        TextView tv = (TextView) findViewById(R.id.title);
        tv.setText(title + "");
        option1 = (TextView) findViewById(R.id.option1);
        option2 = (TextView) findViewById(R.id.option2);
        option3 = (TextView) findViewById(R.id.option3);
        option4 = (TextView) findViewById(R.id.option4);
        option5 = (TextView) findViewById(R.id.option5);
        option6 = (TextView) findViewById(R.id.option6);
        option7 = (TextView) findViewById(R.id.option7);
        // The second argument is the option's position and must stay in step with option1 through
        // option7.
        option1.setOnClickListener(new WeekdayClickListener(this,0));
        option2.setOnClickListener(new WeekdayClickListener(this,1));
        option3.setOnClickListener(new WeekdayClickListener(this,2));
        option4.setOnClickListener(new WeekdayClickListener(this,3));
        option5.setOnClickListener(new WeekdayClickListener(this,4));
        option6.setOnClickListener(new WeekdayClickListener(this,5));
        option7.setOnClickListener(new WeekdayClickListener(this,6));

        // Looked up in onCreate because onResume, which always runs after it, writes to this
        // container.
        adContainer = (LinearLayout) findViewById(R.id.adView);

    }

    @Override
    public final void onPause() {
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no shared ad, the container is hidden instead of being left empty.
        if(MainActivity.sharedAd != null){
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }else{
            adContainer.setVisibility(View.GONE);
        }

    }
}
