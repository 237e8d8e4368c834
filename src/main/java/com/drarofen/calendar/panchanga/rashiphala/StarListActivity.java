/*
 * Shows the 27 nakshatras as a single-column RecyclerView list, building one PageInfo per star
 * from two arrays matched by position: the Kannada name becomes the title and the English key
 * becomes the url. The adapter is attached while the list is still empty and is told to refresh
 * once the list is filled. The banner shared through MainActivity is paused on pause and
 * re-attached on resume; this screen loads no interstitial.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.PageInfo;
import ads.StarListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.prefs.PrefsHelper;

public class StarListActivity extends AppCompatActivity {

    public RecyclerView starRecyclerView;
    public StarListAdapter starAdapter;
    public final PrefsHelper helper = new PrefsHelper(9);
    public final ArrayList<PageInfo> stars = new ArrayList<>();
    /**
     * Both arrays hold 27 entries and must stay in the same order; adding a star means adding it
     * at the same index in each.
     */
    public final String[] kannadaStarNames = {"ಅಶ್ವಿನಿ", "ಭರಣಿ", "ಕೃತ್ತಿಕ", "ರೋಹಿಣಿ", "ಮೃಗಶಿರ", "ಆರ್ದ್ರಾ", "ಪುನರ್ವಸು", "ಪುಷ್ಯ", "ಆಶ್ಲೇಷ",
            "ಮಖ", "ಪುಬ್ಬಾ", "ಉತ್ತರ ಫಾಲ್ಗುಣಿ", "ಹಸ್ತ", "ಚಿತ್ತ", "ಸ್ವಾತಿ", "ವಿಶಾಖ", "ಅನುರಾಧ", "ಜೇಷ್ಠ", "ಮೂಲ", "ಪೂರ್ವ ಆಷಾಢ", "ಉತ್ತರ ಆಷಾಢ", "ಶ್ರವಣ", "ಧನಿಷ್ಠ", "ಶತಭಿಷ", "ಪೂರ್ವಾ ಭಾದ್ರ", "ಉತ್ತರಾ ಭಾದ್ರ", "ರೇವತಿ"};
    public final String[] englishStarNames = {"aswini", "bharani", "karthikai", "rohini", "miruga", "thiruvathirai", "punar_poosam", "pusam", "ayilyam", "magam", "puram",
            "uthiram", "astam", "chitthirai", "swathi", "visagam", "anusham", "kettai", "moolam", "puradam", "uthiradam", "thiruvonam", "avittam", "sathayam",
            "purratathi", "uthiratathi", "revathi"};
    public LinearLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.starlist_layout);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getResources().getString(R.string.colstar));
        starRecyclerView = (RecyclerView) findViewById(R.id.star_list_view);
        starAdapter = new StarListAdapter(this, this, stars);
        starRecyclerView.setAdapter(starAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        starRecyclerView.setLayoutManager(layoutManager);

        // The loop runs over the Kannada array's length, so the English array must be at least as
        // long; for i = 0 it yields title ಅಶ್ವಿನಿ with url aswini.
        for (int i = 0; i < kannadaStarNames.length; i++) {
            PageInfo info = new PageInfo();
            info.title = kannadaStarNames[i];
            info.url = englishStarNames[i];
            stars.add(info);
        }
        // Needed because the adapter was given the list during setup while it was still empty.
        starAdapter.notifyDataSetChanged();
        // banner ad
        adContainer = (LinearLayout) findViewById(R.id.banner_container);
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
