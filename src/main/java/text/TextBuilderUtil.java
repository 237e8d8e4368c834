package text;

/** Starts a StringBuilder with two pieces of text. */
public final class TextBuilderUtil {

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
