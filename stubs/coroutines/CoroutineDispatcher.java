// Stand-in for kotlinx.coroutines' CoroutineDispatcher as the Topics client uses it (the shrunk
// ads-adservices/coroutines code is not a library here): the executor its work runs on.
package coroutines;

import java.util.concurrent.Executor;

public class CoroutineDispatcher {
    public final Executor executor;

    public CoroutineDispatcher(Executor executor) {
        this.executor = executor;
    }
}
