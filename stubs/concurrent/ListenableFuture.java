// Stand-in for Guava's ListenableFuture as the Topics client returns it: a Future that runs listeners
// on completion.
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
