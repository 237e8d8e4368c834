/*
 * Shows one of three text lists (proverbs, vastu tips or riddles), chosen by comparing the "title"
 * intent extra with string resources. Rows are read from the matching table into public lists, and
 * a VasthuluAdapter built with this activity is attached to the RecyclerView. After loading, the
 * list scrolls to a position saved in the "pref" preferences under a separate key per list.
 * Interstitial loading and the shared banner follow the same pattern as the other screens.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import app.dialogs.AdLoadCallback;

import app.dialogs.BackPressCallback;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

import app.prefs.PrefsHelper;

import ads.CalendarUtils;
import ads.DatabaseHelper;
import ads.VasthuluAdapter;

public class VasthuluActivity extends AppCompatActivity {

    /**
     * Returns the adapter position of the first visible row when the view uses a
     * LinearLayoutManager or a subclass such as GridLayoutManager. It returns 0 for a null view, a
     * missing manager or any other manager type; with no items the manager's own answer can be
     * RecyclerView.NO_POSITION.
     */
    public static int getFirstVisiblePosition(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
        }
        return 0;
    }

    public Random random;
    public String title;
    public String displayTitle;
    public final ArrayList<String> items = new ArrayList<String>();
    public final ArrayList<String> answers = new ArrayList<String>();
    public VasthuluAdapter adapter;
    public RecyclerView recyclerView;
    public PrefsHelper helper;

    public DatabaseHelper databaseHelper;
    public TextView titleText;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeded with the current time, so each creation of the activity gets a different
        // sequence.
        random = new Random(System.currentTimeMillis());
        setContentView(R.layout.vasthulu_layout);

        helper = new PrefsHelper(9);
        databaseHelper = new DatabaseHelper(this);
        titleText = (TextView) findViewById(R.id.title);
        // banner ad
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (CalendarUtils.isNetworkConnected(this)) {
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 25));
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            displayTitle = title;
        }
        titleText.setText(displayTitle);
        // Initialize recyclerivew
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new VasthuluAdapter(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Each table's column at index 1 (the second column of select *) becomes one row. The
        // table is picked only by exact equality with the localized resource text, so the extra
        // must be that same string.
        if (title.equals(getString(R.string.proverbs))) {
            Cursor cursor = databaseHelper.query("select * from proverbs ");
            if (cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    items.add(cursor.getString(1));
                }
            }
            cursor.close();
        } else if (title.equals(getString(R.string.vastu_tips))) {
            Cursor cursor = databaseHelper.query("select * from vastu_tips ");
            if (cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    items.add(cursor.getString(1));
                }
            }
            cursor.close();
        } else if (title.equals(getString(R.string.riddles))) {
            // Riddles also take column 2 into answers in the same pass, so question i and answer i
            // always share an index.
            Cursor cursor = databaseHelper.query("select * from riddles ");
            if (cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    items.add(cursor.getString(1));
                    answers.add(cursor.getString(2));
                }
            }
            cursor.close();
        }
        // Required because the adapter was attached before the lists were filled.
        adapter.notifyDataSetChanged();
        // restore the last saved position for this list
        int position;
        // Each list has its own key; the final else covers riddles and any other title, and a
        // missing key gives 0, the top of the list.
        if (title.equals(getString(R.string.proverbs))) {
            position = getSharedPreferences("pref", MODE_PRIVATE).getInt("proverb_id", 0);
        } else if (title.equals(getString(R.string.vastu_tips))) {
            position = getSharedPreferences("pref", MODE_PRIVATE).getInt("vasthu_id", 0);
        } else {
            position = getSharedPreferences("pref", MODE_PRIVATE).getInt("riddles_id", 0);
        }
        // Jumps straight to the saved index instead of animating there.
        recyclerView.scrollToPosition(position);
        // Back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,26));
    }

    @Override
    public final void onPause() {
        if (MainActivity.sharedAd!=null) MainActivity.sharedAd.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (MainActivity.sharedAd!=null) {
            MainActivity.sharedAd.resume();
            MainActivity.attachSharedAd(adContainer);
        }
        else adContainer.setVisibility(View.GONE);
    }
}
