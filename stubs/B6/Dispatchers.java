// Stand-in for kotlinx.coroutines' Dispatchers as the Topics client uses it: IO runs blocking work off the
// calling thread.
package B6;

import android.os.AsyncTask;

import G6.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(AsyncTask.THREAD_POOL_EXECUTOR);
}
