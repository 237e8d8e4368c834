/*
 * Function that turns a loaded Bitmap into a NativeAdImage. It carries along the image uri, scale,
 * width and height given at construction.
 */
package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class NativeAdImageFunction implements Function {
    public final String uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeAdImageFunction(String uri, double scale, int width, int height) {
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object bitmap) {
        // The input must be a Bitmap or the cast throws. The drawable is built with system
        // resources, so its density comes from the system rather than the app.
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap);
        return new NativeAdImage(drawable, Uri.parse(uri), scale, width, height);
    }
}
