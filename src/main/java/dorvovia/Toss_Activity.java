/*
 * Coin-toss screen: a TossClickListener is attached to the button, and this activity listens to
 * the loaded rotate animation. When that animation ends, it cancels the pending reset task and
 * plays the landing sound. It then shows a random face and runs a short bounce before making the
 * toss button clickable. Both sounds are created once in onCreate and reused. An interstitial ad
 * and a back-press handler are set up as on the other screens.
 */
package dorvovia;

import app.tasks.ResetRunnable;

import app.dialogs.AdLoadCallback;
import app.dialogs.BackPressCallback;

import app.click.TossClickListener;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

import ixtadex.MainActivity;

public class Toss_Activity extends AppCompatActivity implements Animation.AnimationListener {
    public InterstitialAd interstitialAd;

    public Animation flipAnimation;
    public ImageView coinImage;
    public Button tossButton;
    public MediaPlayer landSound;
    public MediaPlayer tossSound;

    public ResetRunnable resetRunnable;

    public Handler handler = new Handler(android.os.Looper.getMainLooper());
    public final Random random = new Random();

    /**
     * Index 0 is the up face and index 1 the down face; the random pick in onAnimationEnd chooses
     * between them.
     */
    public final int[] coinImageIds = {R.drawable.smart_coin_up, R.drawable.smart_coin_down};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


// Сетим контент
        setContentView(R.layout.toss_layout);

// Находим ImageView и Button
        coinImage = findViewById(R.id.coin_picture);
        tossButton = findViewById(R.id.toss_button);

// Загружаем анимацию
        flipAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        // Registering the activity as the listener makes onAnimationEnd run after each flip.
        flipAnimation.setAnimationListener(this);

// Создаем MediaPlayer для звука
        tossSound = MediaPlayer.create(this, R.raw.toss);
        landSound = MediaPlayer.create(this, R.raw.land);

// Устанавливаем OnClickListener для кнопки
        tossButton.setOnClickListener(new TossClickListener(this, 1));


// Загрузка и обработка рекламы
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new MultiTypeHolder(29)), new AdLoadCallback(this, 3));

// Обработка нажатия кнопки назад
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }



    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        // The one landing player made in onCreate is started again on every flip.
        handler.removeCallbacks(resetRunnable);
        coinImage.clearAnimation();
        try {
            landSound.start();
        } catch (Exception e) {
            System.out.println("player2 Exception" + e);
        }

        // nextInt(100) gives 0 to 99, with 50 even and 50 odd values, so each face has an equal
        // chance; for example 37 % 2 is 1 and shows the down face.
        int chance = random.nextInt(100) % 2;
        if (chance == 0)
            coinImage.setImageResource(coinImageIds[0]);
        else
            coinImage.setImageResource(coinImageIds[1]);

        // Drops the coin from 100 pixels above its rest position back to 0 over 800 ms, bouncing
        // at the end, and plays only once.
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(coinImage, "translationY", -100f, 0f);
        bounceAnimator.setDuration(800);
        bounceAnimator.setInterpolator(new BounceInterpolator());
        bounceAnimator.setRepeatCount(0);
        bounceAnimator.start();

        // The button becomes clickable only at the end of a flip, after the face and bounce are
        // set.
        tossButton.setClickable(true);

    }

    @Override
    public final void onResume() {
        super.onResume();
        MainActivity.showAdView((LinearLayout) findViewById(R.id.list_divider_textview));
    }


}
