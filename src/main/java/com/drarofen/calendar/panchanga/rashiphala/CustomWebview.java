/*
 * Sets up a WebView inflated from layout XML with the default web-view style. On construction it
 * turns JavaScript on, hides both scrollbars using overlay style with fading off, and attaches a
 * long-click listener.
 */
package com.drarofen.calendar.panchanga.rashiphala;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import ads.LongClickListener;

public class CustomWebview extends WebView {
    public CustomWebview(final Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);

        getSettings().setJavaScriptEnabled(true);
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        setOnLongClickListener(new LongClickListener(0));
    }

}
