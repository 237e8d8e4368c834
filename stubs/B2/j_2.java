// Shrinker name of play-services-base's RemoteCall (internal API): m = accept(client, completionSource).
package B2;

public interface j_2 {
    void m(Object client, Object completionSource);
}
