package dorvovia;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import app.click.RefreshThread;
import app.click.TaskHandler;
import app.click.ZoneListAdapter;
import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.util.MultiTypeHolder;
import ixtadex.MainActivity;

/**
 * World clock: lists the date and time of each zone in table time_zoness. "Add" opens
 * Filter_Time_Zone to choose the zones; the list is read again when that screen has changed them.
 */
public class Clock_Activity extends AppCompatActivity implements View.OnClickListener {
    /** Set to 1 when the chosen zones change; onResume then reads the list again. */
    public static int zonesChanged = 0;

    public SQLiteDatabase database;
    public ArrayList zoneList;
    public ZoneListAdapter zoneAdapter;
    public ListView zoneListView;
    public LayoutInflater inflater;
    public TaskHandler handler;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_clock);
        ((TextView) findViewById(R.id.title_txt)).setText(getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getString("fess_title", ""));

        database = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS time_zoness (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT, zoon_id VARCHAR);");
        zoneList = new ArrayList();
        zoneAdapter = new ZoneListAdapter(this, this, zoneList);
        zoneListView = findViewById(R.id.zone_list);
        zoneListView.setAdapter(zoneAdapter);
        findViewById(R.id.add_zone).setOnClickListener(this);

        handler = new TaskHandler(this, Looper.getMainLooper(), 0);
        new RefreshThread(this, handler, 0).start();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // RefreshThread keeps the old entries when the table is empty, so the list is emptied first.
        // The list view stays hidden until UiTask shows it with the rows read again.
        if (zonesChanged == 1) {
            zonesChanged = 0;
            zoneListView.setVisibility(View.GONE);
            zoneList.clear();
            new RefreshThread(this, handler, 0).start();
        }
        MainActivity.showAdView((LinearLayout) findViewById(R.id.adBannerLayout));
    }

    @Override
    public final void onClick(View view) {
        startActivity(new Intent(this, Filter_Time_Zone.class));
    }

    /** How far the zone's clock is ahead of or behind this device's, e.g. "5:30 hrs ahead". */
    public static String getTimeDifference(String zoneId) {
        long now = System.currentTimeMillis();
        int minutes = (TimeZone.getTimeZone(zoneId).getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60000;
        if (minutes == 0) {
            return "Same time";
        }
        return String.format(Locale.US, "%d:%02d hrs %s", Math.abs(minutes) / 60, Math.abs(minutes) % 60, minutes > 0 ? "ahead" : "behind");
    }
}
