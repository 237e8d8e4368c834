// Stand-in for androidx.collection's ArraySet (final in androidx.collection, its array package-private):
// array holds the elements in insertion order, size is their count.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class ArraySet {
    public Object[] array = new Object[4];
    public int size;

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 2);
        }
        array[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(array, 0, size, null);
        size = 0;
    }
}
