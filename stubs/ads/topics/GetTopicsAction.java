// Stand-in for the shrunk suspend lambda of ads-adservices-java's getTopicsAsync: asks the client's
// provider for the request's topics.
package ads.topics;

import java.util.concurrent.CompletionException;
import java.util.function.Supplier;

public final class GetTopicsAction implements Supplier {
    public final TopicsClient client;
    public final TopicsRequest request;
    public final Object continuation;

    public GetTopicsAction(TopicsClient client, TopicsRequest request, Object continuation) {
        this.client = client;
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public Object get() {
        try {
            return client.topicsProvider.getTopics(request);
        } catch (Exception error) {
            throw new CompletionException(error);
        }
    }
}
