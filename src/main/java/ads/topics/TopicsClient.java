package ads.topics;

import B6.Coroutines;
import B6.Dispatchers;

import F6.AppScope;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.FutureConversions;

import b4.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

import v0.TopicsManagerAdapter;
import v0.TopicsProvider;
import v0.TopicsRequest;

import q0.SdkExtensions;

import G6.CoroutineDispatcher;

public final class TopicsClient {

    public final TopicsProvider topicsProvider;

    public TopicsClient(final TopicsProvider topicsProvider) {
        this.topicsProvider = topicsProvider;
    }

    /**
     * Returns null when the SDK extension level is below 4, so callers must handle having no
     * client.
     */
    public static final TopicsClient fromContext(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int v2 = Build.VERSION.SDK_INT;
        TopicsManagerAdapter topicsManagerAdapter = null;
        // Extension versions exist only from API 30, so older devices count as 0. Level 5 and
        // above uses adapter mode 1, and exactly level 4 uses mode 0.
        if ((v2 >= 30 ? SdkExtensions.INSTANCE.getVersion() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManagerAdapter = new TopicsManagerAdapter((TopicsManager) systemService, 1);

        } else {
            if ((v2 >= 30 ? SdkExtensions.INSTANCE.getVersion() : 0) == 4) {
                Object systemService = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
                topicsManagerAdapter = new TopicsManagerAdapter((TopicsManager) systemService, 0);
            }
        }
        if (topicsManagerAdapter != null) {
            return new TopicsClient(topicsManagerAdapter);
        }
        return null;
    }

    /**
     * Runs the topics request as a coroutine in the app scope and exposes its result as a
     * ListenableFuture.
     */
    public ListenableFuture getTopicsAsync(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher dispatcher = B6.Dispatchers.IO;
        return FutureConversions.toFuture(
                Coroutines.async(Coroutines.scope(AppScope.INSTANCE), new GetTopicsAction(this, request, null))
        );
    }
}
