// Stand-in for the Google Mobile Ads SDK's app-open load task (not served).
package tasks;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import appopen.AppOpenAdLoader;

public final class AdLoadTask implements Runnable {
    private final Context context;
    private final AdRequest request;
    private final AdLoadCallback callback;

    public AdLoadTask(Context context, AdRequest request, AdLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, "YOUR_APP_OPEN_AD_UNIT_ID", request.config, 3, callback).load();
    }
}
