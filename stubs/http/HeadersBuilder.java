// Stand-in for a shrunk header-list builder of an unidentified library (OkHttp-like Headers.Builder):
// namesAndValues holds names and values one after the other.
package http;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList namesAndValues = new ArrayList();
}
