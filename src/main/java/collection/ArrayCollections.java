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
    public final Object colGetEntry(int index, int offset)
    {
        switch(mode)
        {
        case 0:
            // Map mode stores key and value side by side. Entry index uses slots 2*index and
            // 2*index+1, so index=3, offset=1 reads slot 7.
            return offset == 0 ? ((ArrayMap)collection).keyAt(index) : ((ArrayMap)collection).valueAt(index);

        default:
            // A set keeps one element per slot, so offset is ignored.
            return ((ArraySet)collection).array[index];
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
    public final int colIndexOfKey(Object key)
    {
        switch(mode)
        {
        case 0:
            return ((ArrayMap)collection).indexOfKey(key);

        default:
            return ((ArraySet)collection).indexOf(key);
        }
    }

    @Override
    public final int colIndexOfValue(Object value)
    {
        // In set mode both lookups use indexOf, since an element serves as its own key and value.
        switch(mode)
        {
        case 0:
            return ((ArrayMap)collection).indexOfValue(value);

        default:
            return ((ArraySet)collection).indexOf(value);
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
    public final void colRemoveAt(int index)
    {
        switch(mode)
        {
        case 0:
            ((ArrayMap)collection).removeAt(index);
            break;

        default:
            ((ArraySet)collection).removeAt(index);
            break;
        }
    }

    @Override
    public final Object colSetValue(int index, Object value)
    {
        switch(mode)
        {
        default:
            throw new UnsupportedOperationException("not a map");

        case 0:
            return ((ArrayMap)collection).setValueAt(index, value);
        }
    }
}
