/*
 * Opens a WebviewActivity for one weekday's bundled HTML page, chosen by the index fixed when the
 * listener is created. Each branch passes that day's string resource as the title extra and the
 * matching asset file as the message extra, then returns. Index 0 opens Sunday through the code
 * after the switch, and 1 to 5 open Monday to Friday. Every other value, 6 or any out-of-range
 * number, opens Saturday through the default branch.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.drarofen.calendar.panchanga.rashiphala.HalliSoundListActivity;
import com.drarofen.calendar.panchanga.rashiphala.R;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;

public final class WeekdayClickListener implements View.OnClickListener {
    /**
     * Final and set once, so each weekday entry needs its own listener instance.
     */
    public final int index;
    public final HalliSoundListActivity activity;

    public WeekdayClickListener(HalliSoundListActivity halliSoundListActivity, int index) {
        this.index = index;
        this.activity = halliSoundListActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.index) {
            // Default is the Saturday branch: index 6 lands here, and so would 7 or -1, since no
            // case checks the range.
            default: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.saturday));
                intent.putExtra("message", "file:///android_asset/Saturday.html");
                this.activity.startActivity(intent);
                return;
            }
            // Asset file names are case-sensitive paths under android_asset, so each must match
            // the bundled file exactly.
            case 5: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.friday));
                intent.putExtra("message", "file:///android_asset/Friday.html");
                this.activity.startActivity(intent);
                return;
            }
            case 4: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.thursday));
                intent.putExtra("message", "file:///android_asset/Thursday.html");
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.wednesday));
                intent.putExtra("message", "file:///android_asset/Wednesday.html");
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.tuesday));
                intent.putExtra("message", "file:///android_asset/Tuesday.html");
                this.activity.startActivity(intent);
                return;
            }
            case 1: {
                intent = new Intent(this.activity, WebviewActivity.class);
                intent.putExtra("title", this.activity.getString(R.string.monday));
                intent.putExtra("message", "file:///android_asset/Monday.html");
                this.activity.startActivity(intent);
                return;
            }
            // The empty case 0 leaves the switch instead of returning, so Sunday is handled by the
            // statements after it.
            case 0: 
        }
        // Only index 0 reaches here, because every other branch, including default, returns inside
        // the switch.
        intent = new Intent(this.activity, WebviewActivity.class);
        intent.putExtra("title", this.activity.getString(R.string.sunday));
        intent.putExtra("message", "file:///android_asset/Sunday.html");
        this.activity.startActivity(intent);
    }
}
