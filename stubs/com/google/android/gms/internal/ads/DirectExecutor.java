// Stand-in for the Google Mobile Ads SDK's bundled ExoPlayer direct executor (not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
