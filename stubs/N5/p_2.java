// RxJava 2's io.reactivex.MaybeObserver (served) under its shrunk name: c = onSubscribe, f = onSuccess.
package N5;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface p_2 extends MaybeObserver {
    default void c(Disposable disposable) {
        onSubscribe(disposable);
    }

    default void f(Object value) {
        onSuccess(value);
    }

    static p_2 of(MaybeObserver observer) {
        if (observer instanceof p_2) {
            return (p_2) observer;
        }
        return new p_2() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
