package app.tasks;

import N5.o_2;
import N5.p_2;

import R5.c_2;

import Y5.i_2;

import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.measurement.O1_2;

/**
 * kind picks how the emitter is wrapped before subscribing to source. Only values other than 0 and
 * 1 use payload, which must then be a c_2.
 */
public final class TaskWrapper extends o_2 {
    public final int kind;                  //  selects which observer wraps the subscriber
    public final o_2 source;
    public final Object payload;

    public TaskWrapper( o_2 src, Object obj, int kind) {
        this.kind = kind;
        this.source = src;
        this.payload = obj;
    }

    @Override
    public final void c(p_2 emitter) {
        switch (kind) {
            case 0:
                source.b(new O1_2(this, 26, emitter));
                break;

            case 1:
                source.b(new gk(13, this, emitter, false));
                break;

            default:
                source.b(new i_2(emitter, 3,  (c_2) payload));
                break;
        }
    }

}
