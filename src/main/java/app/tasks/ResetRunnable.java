package app.tasks;

import dorvovia.Toss_Activity;

/**
 * Posted by the toss click; Toss_Activity.onAnimationEnd removes it. If the flip has not ended by
 * then, it stops the flip and makes the toss button clickable again.
 */
public final class ResetRunnable implements Runnable {
    public final Toss_Activity activity;

    public ResetRunnable(Toss_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.coinImage.clearAnimation();
        activity.tossButton.setClickable(true);
    }
}
