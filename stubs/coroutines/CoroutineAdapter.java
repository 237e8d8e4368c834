// Stand-in for the shrunk coroutine-to-ListenableFuture adapter of ads-adservices-java (its
// CoroutineAdapter.toListenableFuture): exposes a running computation as a ListenableFuture.
package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public final class CoroutineAdapter {
    public static ListenableFuture toListenableFuture(CompletableFuture future) {
        return new ListenableFuture() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.whenCompleteAsync((value, error) -> listener.run(), executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // Cancelling here only completes the CompletableFuture with a
                // CancellationException; mayInterruptIfRunning has no effect and the running
                // action keeps going, unlike the real adapter, which cancels the coroutine.
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
