// Stand-in for the Google Mobile Ads SDK's GMSG handler registry (not served): unregister removes a handler.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;

public class GmsgHandlerRegistry {
    public final HashMap<String, ArrayList<GmsgHandler>> handlers = new HashMap<>();

    public synchronized void unregister(String name, GmsgHandler handler) {
        ArrayList<GmsgHandler> list = handlers.get(name);
        if (list != null) {
            list.remove(handler);
        }
    }
}
