// androidx.collection's SimpleArrayMap (served) under its shrunk name, with the shrunk members the in-tree
// ArrayMap copy (v.b_2) calls bridged to the real ones: b = ensureCapacity, e = indexOfKey,
// g = indexOfValue (package-private in the real class), j = removeAt, k = setValueAt.
package v;

import androidx.collection.SimpleArrayMap;

import java.util.Objects;

public class k extends SimpleArrayMap {
    public k() {
    }

    public k(int capacity) {
        super(capacity);
    }

    public k(k map) {
        super(map);
    }

    public void b(int minimumCapacity) {
        ensureCapacity(minimumCapacity);
    }

    public int e(Object key) {
        return indexOfKey(key);
    }

    public int g(Object value) {
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }

    public Object j(int index) {
        return removeAt(index);
    }

    public Object k(int index, Object value) {
        return setValueAt(index, value);
    }
}
