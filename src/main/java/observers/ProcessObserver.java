package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AppOpenAdManager;

/**
 * Watches the whole process: each time the app comes to the foreground, the cached app-open ad is shown
 * over the current activity, or a new one is loaded when none is cached.
 */
public final class ProcessObserver implements LifecycleObserver {
    public final AppOpenAdManager manager;

    public ProcessObserver(AppOpenAdManager manager, int kind) {
        this.manager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AppOpenAdManager.isShowingAd) {
            return;
        }
        if (manager.appOpenAd == null || manager.currentActivity == null) {
            manager.loadAd();
            return;
        }
        manager.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenAdManager.isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                manager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                manager.loadAd();
            }
        });
        manager.appOpenAd.show(manager.currentActivity);
    }
}
