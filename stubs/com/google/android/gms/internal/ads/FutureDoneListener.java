// Stand-in for a shrinker-merged Google Mobile Ads SDK listener (not served; kind 0): once the future is
// done, runs the follow-up task.
package com.google.android.gms.internal.ads;

import concurrent.FutureResult;

public final class FutureDoneListener implements Runnable {
    public final FutureResult future;
    public final int kind;
    public final Runnable task;

    public FutureDoneListener(FutureResult future, int kind, Runnable task) {
        this.future = future;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
