// androidx.collection's SimpleArrayMap (served), with indexOfValue, package-private in the real class, which
// the in-tree ArrayMap copy calls.
package collection;

import java.util.Objects;

public class SimpleArrayMap extends androidx.collection.SimpleArrayMap {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }

    public SimpleArrayMap(SimpleArrayMap map) {
        super(map);
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }
}
