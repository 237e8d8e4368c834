package app.dallalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

/** Text helpers for the age screen's fields and the calculators' HTML. */
public final class HtmlBuilder {

    public static int textLength(TextView view) {
        return view.getText().toString().length();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Replaces what resultLayout shows with the HTML page in a webview_row, and shows its container. */
    public static void show(ViewGroup resultLayout, View resultContainer, String html) {
        resultLayout.removeAllViews();
        View row = LayoutInflater.from(resultLayout.getContext()).inflate(R.layout.webview_row, resultLayout, false);
        ((WebView) row.findViewById(R.id.content_web_view)).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        resultLayout.addView(row);
        resultContainer.setVisibility(View.VISIBLE);
    }
}
