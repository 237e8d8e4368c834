// Stand-in for the Google Mobile Ads SDK's AdMob adapter (not served): only its class name keys the extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
