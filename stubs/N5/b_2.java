// RxJava 2's io.reactivex.CompletableObserver (served) under its shrunk name: b = onComplete,
// c = onSubscribe.
package N5;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface b_2 extends CompletableObserver {
    void b();

    void c(P5.b_2 disposable);

    @Override
    default void onComplete() {
        b();
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        c(P5.b_2.of(disposable));
    }
}
