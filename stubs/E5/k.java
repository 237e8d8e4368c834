// Stand-in for androidx.recyclerview's ChildHelper.Bucket (package-private): a bit per child index;
// m = get, o = remove (later bits move down one).
package E5;

public class k {
    public long data;

    public boolean m(int index) {
        return (data & (1L << index)) != 0;
    }

    public boolean o(int index) {
        long mask = 1L << index;
        boolean value = (data & mask) != 0;
        long before = data & (mask - 1);
        long after = data & ~(mask - 1) & ~mask;
        data = before | (after >>> 1);
        return value;
    }
}
