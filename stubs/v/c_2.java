// Stand-in for androidx.collection's ArraySet (final in androidx.collection, its array package-private):
// w holds the elements in insertion order, x is their count; n = removeAt.
package v;

import java.util.Arrays;
import java.util.Objects;

public final class c_2 {
    public Object[] w = new Object[4];
    public int x;

    public int indexOf(Object element) {
        for (int i = 0; i < x; i++) {
            if (Objects.equals(w[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (x == w.length) {
            w = Arrays.copyOf(w, x * 2);
        }
        w[x++] = element;
        return true;
    }

    public Object n(int index) {
        Object removed = w[index];
        System.arraycopy(w, index + 1, w, index, x - index - 1);
        w[--x] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(w, 0, x, null);
        x = 0;
    }
}
