package adconfig;

import android.content.Context;

import ads.CalendarUtils;

/** Says whether the tools' banner can be shown: only while a network is connected. */
public final class AdGate {

    public static boolean canShowAds(Context context) {
        return CalendarUtils.isNetworkConnected(context);
    }
}
