package collection;

import java.util.Map;

// Collection views over a map (mode 0) or over a set (any other mode).
public final class ArrayCollections extends MapCollections {
    public final int mode;
    public final Object collection;
    public ArrayCollections(Object collection, int mode) {
        super();
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final void colClear()
    {
        switch(mode)
        {
        case 0:
            ((ArrayMap)collection).clear();
            break;

        default:
            ((ArraySet)collection).clear();
            break;
        }
    }

    @Override
    public final Object colGetEntry(int i, int j)
    {
        switch(mode)
        {
        case 0:
            // Map mode stores key and value side by side. Entry i uses slots 2i and 2i+1, so i=3,
            // j=1 reads slot 7.
            return j == 0 ? ((ArrayMap)collection).keyAt(i) : ((ArrayMap)collection).valueAt(i);

        default:
            // A set keeps one element per slot, so j is ignored.
            return ((ArraySet)collection).array[i];
        }
    }

    @Override
    public final Map colGetMap()
    {
        // Only mode 0 is backed by a map; set mode rejects map access here and in colSetValue.
        switch(mode)
        {
        default:
            throw new UnsupportedOperationException("not a map");

        case 0:
            return (ArrayMap)collection;
        }
    }

    @Override
    public final int colGetSize()
    {
        switch(mode)
        {
        case 0:
            return ((ArrayMap)collection).size();

        default:
            return ((ArraySet)collection).size;
        }
    }

    @Override
    public final int colIndexOfKey(Object obj)
    {
        switch(mode)
        {
        case 0:
            return ((ArrayMap)collection).indexOfKey(obj);

        default:
            return ((ArraySet)collection).indexOf(obj);
        }
    }

    @Override
    public final int colIndexOfValue(Object obj)
    {
        // In set mode both lookups use indexOf, since an element serves as its own key and value.
        switch(mode)
        {
        case 0:
            return ((ArrayMap)collection).indexOfValue(obj);

        default:
            return ((ArraySet)collection).indexOf(obj);
        }
    }

    @Override
    public final void colPut(Object key, Object value)
    {
        switch(mode)
        {
        case 0:
            ((ArrayMap)collection).put(key, value);
            break;

        // Set mode drops the value argument.
        default:
            ((ArraySet)collection).add(key);
            break;
        }
    }

    @Override
    public final void colRemoveAt(int i)
    {
        switch(mode)
        {
        case 0:
            ((ArrayMap)collection).removeAt(i);
            break;

        default:
            ((ArraySet)collection).removeAt(i);
            break;
        }
    }

    @Override
    public final Object colSetValue(int i, Object obj)
    {
        switch(mode)
        {
        default:
            throw new UnsupportedOperationException("not a map");

        case 0:
            return ((ArrayMap)collection).setValueAt(i, obj);
        }
    }
}
