// Stand-in for a Google Mobile Ads SDK internal (not served): s reports an element where none may be.
package app.ads;

public final class I_2 {
    public static void s(Object element) {
        throw new IllegalArgumentException("Unexpected element: " + element);
    }
}
