// Stand-in for a shrunk factory of an unidentified library: a makes a fresh, empty value.
package E5;

public final class e2_2 {
    public static Object a() {
        return new Object();
    }
}
