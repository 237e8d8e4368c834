// Stand-in for the Google Mobile Ads SDK's initializer (not served): initialize starts the SDK once,
// through the MobileAds stand-in; callers hold lock.
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdInitializer {
    public final Object lock = new Object();
    public boolean initialized;

    public void initialize(Context context) {
        if (!initialized) {
            initialized = true;
            MobileAds.initialize(context, () -> { });
        }
    }
}
