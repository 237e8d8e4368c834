// androidx.core's ViewCompat (served) as shrunk: viewMap is its view-to-state map.
package viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
