/*
 * Calls the owner's initialize with the stored context while holding the owner's lock, so it
 * serializes with any other code that synchronizes on that lock.
 */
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
        synchronized (this.owner.lock) {
            this.owner.initialize(this.context);
        }
    }

    @Override
    public final void run() {
        // Both the nonzero mode and mode 0 end in the same locked call to initialize; mode only
        // picks which code path reaches it.
        if (this.mode != 0) {
            synchronized (this.owner.lock) {
                this.owner.initialize(this.context);
            }
            return;
        }
        initLocked();
    }
}
