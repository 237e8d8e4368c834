/*
 * Holds a page's title and URL as two mutable public fields.
 */
package ads;

public final class PageInfo {
    public String title;
    public String url;
}
