// Stand-in for kotlinx.coroutines' scope/async builders as the Topics client uses them: async runs the
// action on the IO dispatcher and completes the returned future with its result or error.
package coroutines;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public final class Coroutines {
    public static Object scope(Object context) {
        return context;
    }

    public static CompletableFuture async(Object scope, Supplier action) {
        return CompletableFuture.supplyAsync(action, Dispatchers.IO.executor);
    }
}
