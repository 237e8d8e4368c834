package com.google.android.gms.internal.ads;

import concurrent.FutureResult;

import java.lang.ref.WeakReference;
import java.util.Map;

import logging.AdLog;

/**
 * Two handlers share this class, and v picks one: 0 forwards to a delegate through a weak
 * reference, 1 handles a click message. The constructor used fixes both v and the meaning of w, x,
 * y and z.
 */
public final class Il implements y9 {
    public final int v;
    public final Object z;
    public final Object w;
    public final Object x;
    public final Object y;

    public Il(Kj w, vg x, Hu y, Ao z) {
        this.v = 1;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Il(Jl z, WeakReference w, String x, y9 y) {
        this.v = 0;
        this.z = z;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void b(Object target, Map params) {
        switch (this.v) {
            // Forwards to the delegate while the weakly held target lives, otherwise unregisters itself.
            case 0: {
                Object alive = ((WeakReference) this.w).get();
                // A cleared reference means the target is gone; x is the key it was registered
                // under in z.
                if (alive == null) {
                    ((Jl) this.z).d((String) this.x, this);
                } else {
                    ((y9) this.y).b(alive, params);
                }
                return;
            }
            // Any v other than 0 takes this path; only the first constructor sets it, to 1.
            default: {
                Xe event = (Xe) target;
                // This runs before the URL check, so it happens even when the message carries no
                // "u".
                x9.b(params, (Kj) this.w);
                String url = (String) params.get("u");
                // With no "u" parameter, nothing is scheduled and only an info line is logged.
                if (url == null) {
                    AdLog.info("URL missing from click GMSG.");
                } else {
                    FutureResult result = x9.a(event, url);
                    Hu click = (Hu) this.y;
                    Ao executorSource = (Ao) this.z;
                    vg view = (vg) this.x;
                    Zb task = new Zb(event, view, click, executorSource, 13, false);
                    Od exec = Pd.a;
                    // The follow-up task is attached to result and runs on Pd.a rather than on the
                    // calling thread.
                    result.addListener(new ez(result, 0, task), exec);
                }
                return;
            }
        }
    }
}
