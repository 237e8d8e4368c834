// Stand-in for a shrunk class of an unidentified library: x is the one shared instance that
// MultiTypeHolder kind 6 builds on.
package E5;

public final class n1_2 {
    public static final n1_2 x = new n1_2();
}
