// Stand-in for the Google Mobile Ads SDK's GMSG handler registry (not served): d unregisters a handler.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;

public class Jl {
    public final HashMap<String, ArrayList<y9>> handlers = new HashMap<>();

    public synchronized void d(String name, y9 handler) {
        ArrayList<y9> list = handlers.get(name);
        if (list != null) {
            list.remove(handler);
        }
    }
}
