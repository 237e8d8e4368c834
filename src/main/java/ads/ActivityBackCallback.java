/*
 * Handles the back button for two web-view hosts, chosen by type. With type 0 the host is a
 * WebviewAnmegamContentActivity that shows its pending interstitial ad if one is set and otherwise
 * finishes; any other type treats the host as a WebviewAnmegamActivity that steps back through
 * WebView history and finishes only when there is none.
 */
package ads;

import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamActivity;
import com.drarofen.calendar.panchanga.rashiphala.WebviewAnmegamContentActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityBackCallback extends OnBackPressedCallback {
    public final int type;
    public final AppCompatActivity activity;

    public ActivityBackCallback(AppCompatActivity activityHost, int type) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.type = type;
        this.activity = activityHost;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException unless the host given with type 0 is this
                // class.
                WebviewAnmegamContentActivity webviewAnmegamContentActivity = (WebviewAnmegamContentActivity) this.activity;
                if (webviewAnmegamContentActivity.interstitialAd != null) {
                    webviewAnmegamContentActivity.interstitialAd.show(webviewAnmegamContentActivity);
                    return;
                } else {
                    webviewAnmegamContentActivity.finish();
                    return;
                }
            default:
                WebviewAnmegamActivity webviewAnmegamActivity = (WebviewAnmegamActivity) this.activity;
                if (webviewAnmegamActivity.webView.canGoBack()) {
                    webviewAnmegamActivity.webView.goBack();
                    return;
                } else {
                    webviewAnmegamActivity.finish();
                    return;
                }
        }
    }
}
