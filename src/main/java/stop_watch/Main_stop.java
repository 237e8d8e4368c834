/*
 * Time is kept as elapsed, in milliseconds from finished runs, plus the time since startTime while
 * running, both on the elapsedRealtime clock. onClick changes those fields, drops any queued
 * refresh and calls run once. run redraws and posts itself again only while running. onDestroy
 * cancels the queue. The screen also loads an interstitial ad and registers a back-press callback.
 */
package stop_watch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarofen.calendar.panchanga.rashiphala.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.util.MultiTypeHolder;
import ixtadex.MainActivity;

/**
 * A stopwatch: the start button starts and pauses it, reset sets it back to zero. While it runs,
 * the shown time is refreshed every 30 ms.
 */
public class Main_stop extends AppCompatActivity implements View.OnClickListener, Runnable {
    public InterstitialAd interstitialAd;
    public TextView timeView;
    public Button startButton;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * startTime counts only while running; elapsed holds what earlier runs added up to.
     */
    public long startTime, elapsed;
    public boolean running;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_stop);
        ((TextView) findViewById(R.id.title_txt)).setText(getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));
        timeView = findViewById(R.id.stop_watch_time);
        startButton = findViewById(R.id.stop_watch_start);
        startButton.setOnClickListener(this);
        findViewById(R.id.stop_watch_reset).setOnClickListener(this);
        // Shows 00:00:00.00 at once; running is still false, so nothing is queued.
        run();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 4));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Reset leaves running unchanged: a running watch counts again from zero, while a paused
        // one shows zero.
        if (view.getId() == R.id.stop_watch_reset) {
            elapsed = 0;
            startTime = now;
        } else if (running) {
            // Example: started at 1000 ms and paused at 4500 ms, elapsed grows by 3500; a later
            // start resumes from there.
            elapsed += now - startTime;
            running = false;
            startButton.setText("Start");
        } else {
            startTime = now;
            running = true;
            startButton.setText("Pause");
        }
        // Removing first keeps a single refresh loop; without it, each tap while running would add
        // another.
        handler.removeCallbacks(this);
        run();
    }

    /** Shows the time; while running, comes back in 30 ms. */
    @Override
    public final void run() {
        long total = elapsed + (running ? SystemClock.elapsedRealtime() - startTime : 0);
        // Hours, minutes, seconds and hundredths come from the same total. Example: 3723450 ms
        // shows 01:02:03.45.
        timeView.setText(String.format(Locale.US, "%02d:%02d:%02d.%02d", total / 3600000, total / 60000 % 60, total / 1000 % 60, total / 10 % 100));
        if (running) {
            handler.postDelayed(this, 30L);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainActivity.showAdView((LinearLayout) findViewById(R.id.top_ad_layout));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the refresh loop, so nothing is posted after the screen is gone.
        handler.removeCallbacks(this);
    }
}
