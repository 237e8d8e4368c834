// Stand-in for a shrunk header-list builder of an unidentified library (OkHttp-like Headers.Builder):
// a holds names and values one after the other.
package C1;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList a = new ArrayList();
}
