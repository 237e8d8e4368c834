/*
 * Holds three final references supplied to the constructor; field b keeps the constructor's second
 * argument.
 */
package com.google.android.gms.internal.ads;

public final class II {
    public final DI a;
    public final XI b;
    public final JavaScriptSessionService c;

    public II(DI a, HI b, JavaScriptSessionService c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
