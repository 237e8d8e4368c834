// Stand-in for the Google Mobile Ads SDK's background executor (not served).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
