// Stand-in for the Google Mobile Ads SDK's shrunk ListenableFuture (not served): a settable result whose
// listeners run on their executors once it is set.
package concurrent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class FutureResult {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized Object get() {
        return value;
    }

    public void set(Object result) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            value = result;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }
}
