// Stand-in for a Google Mobile Ads SDK internal (not served): unexpectedElement reports an element where
// none may be.
package app.ads;

public final class ElementChecks {
    public static void unexpectedElement(Object element) {
        throw new IllegalArgumentException("Unexpected element: " + element);
    }
}
