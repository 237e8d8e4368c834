package app.click;

import android.view.View;

import app.tasks.ResetRunnable;

import dorvovia.Toss_Activity;

/**
 * The toss button's listener (mode 1): locks the button, plays the flip sound and flips the coin.
 * Toss_Activity.onAnimationEnd shows the side and unlocks the button; the reset posted here unlocks
 * it if the flip never ends.
 */
public final class TossClickListener implements View.OnClickListener {
    public final Toss_Activity activity;

    public TossClickListener(Toss_Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.tossButton.setClickable(false);
        activity.tossSound.start();
        activity.coinImage.startAnimation(activity.flipAnimation);
        activity.resetRunnable = new ResetRunnable(activity);
        activity.handler.postDelayed(activity.resetRunnable, 3000L);
    }
}
