package app.dallalio;

import android.widget.TextView;

/** Text helpers for the age screen's fields and the calculators' HTML. */
public final class HtmlBuilder {

    public static int textLength(TextView view) {
        return view.getText().toString().length();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
