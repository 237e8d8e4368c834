// Shrunk form of ads-adservices' GetTopicsRequest (served, but as Kotlin suspend APIs and internals that this
// Java copy of TopicsManagerFutures cannot call): the calling SDK's name and whether the call counts as an
// observation.
package ads.topics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
