package launch;

import android.content.Intent;
import android.os.CountDownTimer;

import com.drarofen.calendar.panchanga.rashiphala.LauncherActivity;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

/** The splash delay: when it runs out, the launcher hands over to the main screen. */
public final class LaunchTimer extends CountDownTimer {
    public final LauncherActivity activity;

    public LaunchTimer(LauncherActivity activity) {
        super(2000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
