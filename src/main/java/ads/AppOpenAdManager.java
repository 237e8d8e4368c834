/*
 * Tracks the app's foreground activity and keeps one app-open ad cached for the application. The
 * constructor registers for every activity's lifecycle callbacks and adds a ProcessObserver on the
 * process lifecycle; start and resume set currentActivity, destroying that same activity clears
 * it, and pause records pausedActivity. loadAd requests a new ad only when needed, and
 * AdLoadCallback writes the result back into appOpenAd and loadTime.
 */
package ads;

import appopen.AppOpenAdLoader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.BackgroundLoadFlag;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.drarofen.calendar.panchanga.rashiphala.MyApplication;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;
import checks.Checks;
import executors.AdExecutors;
import flags.FlagStore;
import app.util.MultiTypeHolder;
import observers.ProcessObserver;
import tasks.AdLoadTask;

public final class AppOpenAdManager implements androidx.lifecycle.LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public final MyApplication app;
    public static boolean isShowingAd = false;
    public Activity pausedActivity;

    public AppOpenAdManager(MyApplication application) {
        this.app = application;
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessObserver(this, 1));
    }

    /**
     * Must be called on the main thread, which checkMainThread enforces. appOpenAd stays null
     * until a load completes, so repeated calls in that window each start another load.
     */
    public final void loadAd() {
        // Reload only when no ad is cached or the cached one is at least four hours old
        if (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000) {
            AdLoadCallback adLoadCallback = new AdLoadCallback(this);
            AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
            Checks.checkNotNull(app, "Context cannot be null.");
            Checks.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.initialize(app);
            // With both flags on, the load runs as an AdLoadTask on AdExecutors.executor;
            // otherwise an AppOpenAdLoader is built and loaded directly. Both paths report to the
            // same AdLoadCallback.
            if (((Boolean) BackgroundLoadFlag.instance.get()).booleanValue() && ((Boolean) FlagStore.instance.registry.get(AdFlags.appOpenAdOpenBetaApi)).booleanValue()) {
                AdExecutors.executor.execute(new AdLoadTask(app, adRequest, adLoadCallback));
            } else {
                new AppOpenAdLoader(app, "YOUR_APP_OPEN_AD_UNIT_ID", adRequest.config, 3, adLoadCallback).load();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the destroyed activity is the current one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.pausedActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        System.out.println("===resume : " + activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        System.out.println("===start : " + activity);
        // Start and resume both set currentActivity, so it follows whichever activity most
        // recently came to the foreground.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
