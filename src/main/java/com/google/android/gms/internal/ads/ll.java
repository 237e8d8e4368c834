package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class ll implements Jw {
    public final String a;
    public final double b;
    public final int c;
    public final int d;

    public ll(String a, double b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Wraps the bitmap with system resources rather than app resources, and pairs it with the
     * parsed URI and the three stored values.
     */
    @Override
    public final Object apply(Object bitmapObj) {
        Bitmap bmp = (Bitmap) bitmapObj;
        Resources res = Resources.getSystem();
        BitmapDrawable drawable = new BitmapDrawable(res, bmp);
        Uri uri = Uri.parse(a);
        return new w8(drawable, uri, b, c, d);
    }
}
