// Stand-in for play-services-base's RemoteCall (internal API): accept(client, completionSource) makes the call.
package playservices;

public interface RemoteCall {
    void accept(Object client, Object completionSource);
}
