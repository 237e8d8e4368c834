// RxJava 2's MaybeMap.MapMaybeObserver (served, internal) under its shrunk name: passes each success value
// through the mapper to the downstream observer.
package Y5;

import io.reactivex.disposables.Disposable;

import N5.p_2;

public final class i_2 implements p_2 {
    public final p_2 downstream;
    public final int kind;
    public final R5.c_2 mapper;

    public i_2(p_2 downstream, int kind, R5.c_2 mapper) {
        this.downstream = downstream;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
        } catch (Throwable error) {
            downstream.onError(error);
            return;
        }
        if (mapped == null) {
            downstream.onError(new NullPointerException("The mapper returned a null item"));
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
