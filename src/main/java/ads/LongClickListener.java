package ads;

import android.view.View;

/**
 * Long-press listener of the web views; mode names the screen (0 CustomWebview, 1 NotificationImage,
 * 2 NotificationText, 3 RasiphalaluMain, 4 WebviewActivity, 5 WebviewActivityNew, 6 WebviewAnmegamActivity,
 * 7 WebviewAnmegamContentActivity). Every mode consumes the press, so no selection or link menu opens.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public LongClickListener(int mode) {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
