package cybetec;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;
import app.ui.ViewClickHandler;
import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.DelayedAction;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixtadex.MainActivity;
import ixtadex.R;

/**
 * Plays a looping bell or om sound, chosen by the stored "sound_falggg" value.
 */
public class audio_play extends AppCompatActivity {

    public MediaPlayer mediaPlayer;                                                                //  media player
    public ImageView imageview;                                                                       //  sound toggle image
    public Animation fadeIn, fadeOut;                                                             //  bell animations
    public InterstitialAd interstitialAd;                                                                             //  ad loader
    public int playCount = 0;                                                                  //  number of times playback was started

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_play);                                                  //  set layout

        // --- INITIALIZE VIEWS ---
        imageview = (ImageView) findViewById(R.id.imagview);                                  //  sound toggle image

        final Bundle bundle = getIntent().getExtras();                                         //  intent extras
        if (bundle != null) {                                                                  //  check bundle
            bundle.getString("filee");                                                      //  read but not used
        }

        // --- AUDIO SETUP ---
        MultiTypeHolder settings = new MultiTypeHolder(16,false);

        final ImageView bellImage = (ImageView) findViewById(R.id.bellimg);                  //  bell image
        final ImageView bellImage2 = (ImageView) findViewById(R.id.bellimg2);                 //  bell image 2
        // A missing key reads as 0 and selects the bell. Any other value selects om, and the bell
        // images and animations are then left unset.
        int soundFlag = getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getInt("sound_falggg", 0);
        if (soundFlag == 0) {
            ((TextView) findViewById(R.id.title_txt)).setText("Bell Sound");                 //  set bell title
            mediaPlayer = MediaPlayer.create(audio_play.this, R.raw.bell);              //  bell sound
            bellImage.setImageResource(R.drawable.mkbell3);                          //  bell image 1
            bellImage2.setImageResource(R.drawable.mkbell4);                          //  bell image 2
            fadeIn = AnimationUtils.loadAnimation(audio_play.this, R.anim.fade_in);       //  fade in animation
            fadeOut = AnimationUtils.loadAnimation(audio_play.this, R.anim.fade_in);      //  second fade in animation
            bellImage.startAnimation(fadeIn);                                              //  start fade in on image 1
            // The task runs on bellImage2 50 ms after image 1's animation starts.
            bellImage2.postDelayed(new DelayedAction(24, audio_play.this, bellImage2), 50L);   //  delayed task on image 2
        } else {
            ((TextView) findViewById(R.id.title_txt)).setText("Om Sound");                   //  set om sound title
            mediaPlayer = MediaPlayer.create(audio_play.this, R.raw.om);                //  om sound
        }

        (audio_play.this).playCount++;                                                         //  increment play count
        // MediaPlayer.create returns an already prepared player, so start needs no prepare call.
        // If creation fails it returns null, and this line then throws.
        mediaPlayer.start();                                                                    //  start playback
        // Looping continues until onDestroy stops the player.
        mediaPlayer.setLooping(true);                                                // loop audio
        imageview.setImageResource(R.drawable.mknot);                                  // initial icon

        imageview.setOnClickListener(new ViewClickHandler(audio_play.this, settings, bellImage, bellImage2, 0)); // click listener

        // 7 identifies this screen to both the ad listener and the back-press callback.
        InterstitialAd.load(audio_play.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(audio_play.this, 7)); // interstitial ad

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(audio_play.this, 7));
    }

    // --- ON DESTROY ---
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both branches of onCreate assign mediaPlayer, so it is non-null here unless create
        // returned null.
        mediaPlayer.stop();                                                                      // stop playback on destroy
        mediaPlayer.release();                                                                   // free the player
    }

    // --- ON RESUME ---
    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout admob_linearlayout = (LinearLayout) findViewById(R.id.top_ad_layout);                          // top ad layout
        MainActivity.showAdView(admob_linearlayout);                                                                // show ad view
    }
}
