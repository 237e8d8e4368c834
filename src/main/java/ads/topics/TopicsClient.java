/*
 * Builds a topics client only when the device's ad services version supports it, wrapping the
 * platform TopicsManager in an adapter that serves as the TopicsProvider. fromContext picks the
 * adapter mode from that version and otherwise returns null. getTopicsAsync runs a GetTopicsAction
 * for the request in a coroutine under the app-wide scope and returns the outcome as a
 * ListenableFuture.
 */
package ads.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import coroutines.AppScope;
import coroutines.CoroutineAdapter;
import coroutines.Coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsClient {

    public final TopicsProvider topicsProvider;

    public TopicsClient(final TopicsProvider topicsProvider) {
        this.topicsProvider = topicsProvider;
    }

    public static final TopicsClient fromContext(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        TopicsManagerAdapter topicsManagerAdapter = null;
        // Below Android R the version counts as 0. Version 5 or higher builds the adapter with
        // mode 1, exactly 4 builds it with mode 0, and any other version leaves the adapter null.
        if ((sdkInt >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.adServicesVersion() : 0) >= 5) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(topicsManager, "context.getSystemService…opicsManager::class.java)");
            topicsManagerAdapter = new TopicsManagerAdapter(topicsManager, 1);

        } else {
            if ((sdkInt >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.adServicesVersion() : 0) == 4) {
                TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(topicsManager, "context.getSystemService…opicsManager::class.java)");
                topicsManagerAdapter = new TopicsManagerAdapter(topicsManager, 0);
            }
        }
        if (topicsManagerAdapter != null) {
            return new TopicsClient(topicsManagerAdapter);
        }
        // Callers must handle null, for example on version 3 or on devices before Android R.
        return null;
    }

    public ListenableFuture getTopicsAsync(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return CoroutineAdapter.toListenableFuture(
                Coroutines.async(Coroutines.scope(AppScope.INSTANCE), new GetTopicsAction(this, request, null))
        );
    }
}
