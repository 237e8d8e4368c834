/*
 * Holds static helpers that forward to platform calls; some are plain aliases of one another, such
 * as open and openActivity. None of them keeps any state.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/** Small string, number and screen helpers shared by the calendar and the tools. */
public final class Strings {

    /** True when the view's tag is the given text (android:tag in the layout). */
    public static boolean hasTag(View view, String tag) {
        // Calling equals on the given tag means a view with no tag gives false, but a null tag
        // argument throws NullPointerException.
        return tag.equals(view.getTag());
    }

    public static void openActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void open(Activity activity, Class<?> cls) {
        openActivity(activity, cls);
    }

    /**
     * Float.parseFloat throws NumberFormatException on empty or non-numeric text, so callers must
     * check the field first.
     */
    public static float floatOf(EditText field) {
        return Float.parseFloat(field.getText().toString());
    }

    public static Float floatObjectOf(EditText field) {
        return Float.valueOf(floatOf(field));
    }

    /**
     * For example, format "%d", args {5} and suffix " kg" append "5 kg" to whatever the builder
     * already holds.
     */
    public static void formatAndAppend(String format, Object[] args, StringBuilder builder, String suffix) {
        builder.append(String.format(format, args));
        builder.append(suffix);
    }

    /**
     * Returns the builder's whole content, not just the newly formatted part.
     */
    public static String formatAndFinish(String format, Object[] args, StringBuilder builder, String suffix) {
        formatAndAppend(format, args, builder, suffix);
        return builder.toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
