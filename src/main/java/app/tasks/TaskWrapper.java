package app.tasks;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Function;

import rxjava.MapMaybeObserver;

import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.measurement.O1_2;

/**
 * kind picks how the emitter is wrapped before subscribing to source. Only values other than 0 and
 * 1 use payload, which must then be a Function.
 */
public final class TaskWrapper extends Maybe {
    public final int kind;                  //  selects which observer wraps the subscriber
    public final Maybe source;
    public final Object payload;

    public TaskWrapper(Maybe source, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    protected final void subscribeActual(MaybeObserver emitter) {
        switch (kind) {
            case 0:
                source.subscribe(new O1_2(this, 26, emitter));
                break;

            case 1:
                source.subscribe(new gk(13, this, emitter, false));
                break;

            default:
                source.subscribe(new MapMaybeObserver(emitter, 3, (Function) payload));
                break;
        }
    }

}
