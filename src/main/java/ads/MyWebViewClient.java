/*
 * Passes page events from the app's web screens to the activity that hosts them. The activity and
 * the mode are fixed at construction, and both methods read them. shouldOverrideUrlLoading decides
 * whether a tapped link loads in the same WebView or opens a new screen. onPageFinished hides the
 * host's progress bar. Each case casts activity to the class its mode names, so a mismatched pair
 * throws ClassCastException.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarofen.calendar.panchanga.rashiphala.NotificationTextActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewActivityNew;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamContentActivity;

/**
 * The web-page screens' WebViewClient; mode names the host: 2 CompoundInterest, 7 NotificationText,
 * 9 WebviewActivity, 10 WebviewActivityNew, 11 WebviewAnmegamActivity, 12 WebviewAnmegamContentActivity. A finished page hides the host's progress bar.
 * Links on the spirituality index (mode 11) open in WebviewAnmegamContentActivity; elsewhere they load in place.
 */
public final class MyWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int mode;

    public MyWebViewClient(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Returning false lets the WebView load the URL itself. Mode 11 returns true after starting
     * WebviewAnmegamContentActivity with the index's title as "title" and the tapped URL as
     * "message", so the index page stays loaded beneath the new screen.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mode != 11) {
            return false;
        }
        WebviewAnmegamActivity anmegam = (WebviewAnmegamActivity) activity;
        Intent intent = new Intent(anmegam, WebviewAnmegamContentActivity.class);
        intent.putExtra("title", anmegam.title);
        intent.putExtra("message", url);
        anmegam.startActivity(intent);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // This runs for every finished page, including links loaded in place, and nothing here
        // shows the bar again. Modes without a case, such as 2, change nothing.
        switch (mode) {
            case 7:
                ((NotificationTextActivity) activity).progressBar.setVisibility(View.GONE);
                return;
            case 9:
                ((WebviewActivity) activity).progressBar.setVisibility(View.GONE);
                return;
            case 10:
                ((WebviewActivityNew) activity).progressBar.setVisibility(View.GONE);
                return;
            case 11:
                ((WebviewAnmegamActivity) activity).progressBar.setVisibility(View.GONE);
                return;
            case 12:
                ((WebviewAnmegamContentActivity) activity).progressBar.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
