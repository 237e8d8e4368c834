// Stand-in for androidx.recyclerview's ChildHelper.Bucket (package-private): a bit per child index;
// remove moves the later bits down one.
package recyclerview;

public class Bucket {
    public long data;

    public boolean get(int index) {
        return (data & (1L << index)) != 0;
    }

    public boolean remove(int index) {
        long mask = 1L << index;
        boolean value = (data & mask) != 0;
        long before = data & (mask - 1);
        long after = data & ~(mask - 1) & ~mask;
        data = before | (after >>> 1);
        return value;
    }
}
