// Stand-in for a shrinker-merged Google Mobile Ads SDK task (not served; kind 13: the click follow-up).
// What it does with the resolved URL is not known beyond its callers, so it only keeps its parts.
package com.google.android.gms.internal.ads;

public final class ClickFollowUpTask implements Runnable {
    public final AdWebView event;
    public final ClickSourceView view;
    public final ClickReporter click;
    public final BackgroundExecutorSource executorSource;
    public final int kind;
    public final boolean flag;
    public boolean ran;

    public ClickFollowUpTask(AdWebView event, ClickSourceView view, ClickReporter click, BackgroundExecutorSource executorSource, int kind, boolean flag) {
        this.event = event;
        this.view = view;
        this.click = click;
        this.executorSource = executorSource;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ran = true;
    }
}
