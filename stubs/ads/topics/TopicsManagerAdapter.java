// Shrunk form of ads-adservices' internal TopicsManager implementations over the platform TopicsManager:
// mode 0 is extension level 4, mode 1 level 5 and above, which also passes shouldRecordObservation.
package ads.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.CompletableFuture;

/**
 * Blocks on result.get() until the platform answers and returns its GetTopicsResponse unconverted;
 * the library suspends instead and maps it to its own type.
 */
public final class TopicsManagerAdapter extends TopicsProvider {
    public final TopicsManager manager;
    public final int mode;

    public TopicsManagerAdapter(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public Object getTopics(TopicsRequest request) throws Exception {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation);
        }
        CompletableFuture<GetTopicsResponse> result = new CompletableFuture<>();
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                result.complete(response);
            }

            @Override
            public void onError(Exception error) {
                result.completeExceptionally(error);
            }
        });
        return result.get();
    }
}
