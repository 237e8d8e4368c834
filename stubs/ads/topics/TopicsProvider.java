// Shrunk form of ads-adservices' TopicsManager (served, but its getTopics is a Kotlin suspend function):
// gets the topics for a request.
package ads.topics;

public abstract class TopicsProvider {
    public abstract Object getTopics(TopicsRequest request) throws Exception;
}
