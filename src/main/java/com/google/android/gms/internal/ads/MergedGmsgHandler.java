package com.google.android.gms.internal.ads;

import concurrent.FutureResult;

import java.lang.ref.WeakReference;
import java.util.Map;

import logging.AdLog;

/**
 * Two handlers share this class, and kind picks one: 0 forwards to a delegate through a weak
 * reference, 1 handles a click message. The constructor used fixes both kind and the meaning of
 * w, x, y and z.
 */
public final class MergedGmsgHandler implements GmsgHandler {
    public final int kind;
    public final Object z;
    public final Object w;
    public final Object x;
    public final Object y;

    public MergedGmsgHandler(ClickSignalCollector w, ClickSourceView x, ClickReporter y, BackgroundExecutorSource z) {
        this.kind = 1;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public MergedGmsgHandler(GmsgHandlerRegistry z, WeakReference w, String x, GmsgHandler y) {
        this.kind = 0;
        this.z = z;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void handle(Object target, Map params) {
        switch (this.kind) {
            // Forwards to the delegate while the weakly held target lives, otherwise unregisters itself.
            case 0: {
                Object alive = ((WeakReference) this.w).get();
                // A cleared reference means the target is gone; x is the key it was registered
                // under in z.
                if (alive == null) {
                    ((GmsgHandlerRegistry) this.z).unregister((String) this.x, this);
                } else {
                    ((GmsgHandler) this.y).handle(alive, params);
                }
                return;
            }
            // Any kind other than 0 takes this path; only the first constructor sets it, to 1.
            default: {
                AdWebView event = (AdWebView) target;
                // This runs before the URL check, so it happens even when the message carries no
                // "u".
                GmsgHelpers.collectClickSignals(params, (ClickSignalCollector) this.w);
                String url = (String) params.get("u");
                // With no "u" parameter, nothing is scheduled and only an info line is logged.
                if (url == null) {
                    AdLog.info("URL missing from click GMSG.");
                } else {
                    FutureResult result = GmsgHelpers.resolveClickUrl(event, url);
                    ClickReporter click = (ClickReporter) this.y;
                    BackgroundExecutorSource executorSource = (BackgroundExecutorSource) this.z;
                    ClickSourceView view = (ClickSourceView) this.x;
                    ClickFollowUpTask task = new ClickFollowUpTask(event, view, click, executorSource, 13, false);
                    // The follow-up task is attached to result and runs on the UI-thread executor rather
                    // than on the calling thread.
                    result.addListener(new FutureDoneListener(result, 0, task), ExecutorHolder.uiThreadExecutor);
                }
                return;
            }
        }
    }
}
