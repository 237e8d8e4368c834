// Stand-in for a Google Mobile Ads SDK internal (not served): the view a click came from.
package com.google.android.gms.internal.ads;

public class ClickSourceView {
}
