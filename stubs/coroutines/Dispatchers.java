// Stand-in for kotlinx.coroutines' Dispatchers as the Topics client uses it: IO runs blocking work off the
// calling thread.
package coroutines;

import android.os.AsyncTask;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(AsyncTask.THREAD_POOL_EXECUTOR);
}
