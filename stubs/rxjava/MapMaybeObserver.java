// RxJava 2's MaybeMap.MapMaybeObserver (served; package-private there): passes each success value
// through the mapper to the downstream observer.
package rxjava;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Unlike RxJava's MaybeMap observer, onSubscribe passes the upstream disposable straight down
 * instead of validating it and passing itself, and kind is ignored.
 */
public final class MapMaybeObserver implements MaybeObserver {
    public final MaybeObserver downstream;
    public final int kind;
    public final Function mapper;

    public MapMaybeObserver(MaybeObserver downstream, int kind, Function mapper) {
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
