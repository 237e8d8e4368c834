package app.ads;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final AdInitializer owner;

    public ContextRunnable(AdInitializer adInitializer, Context context, int mode) {
        this.mode = mode;
        this.owner = adInitializer;
        this.context = context;
    }

    private final void initLocked() {
        AdInitializer adInitializer = this.owner;
        Context context = this.context;
        synchronized (adInitializer.lock) {
            adInitializer.initialize(context);
        }
    }

    /**
     * Either mode ends in initialize(context) while holding owner.lock, so runs against the same
     * AdInitializer never overlap.
     */
    @Override
    public final void run() {
        if (this.mode != 0) {
            AdInitializer adInitializer = this.owner;
            Context context = this.context;
            synchronized (adInitializer.lock) {
                adInitializer.initialize(context);
            }
            return;
        }
        initLocked();
    }
}
