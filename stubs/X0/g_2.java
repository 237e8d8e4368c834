// Stand-in for a shrunk value class of an unidentified library, filled by MultiTypeHolder.build().
package X0;

public final class g_2 {
    public E5.n1_2 v;
    public Object w;
    public Object x;
    public Object y;
}
