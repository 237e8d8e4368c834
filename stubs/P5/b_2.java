// RxJava 2's io.reactivex.disposables.Disposable (served) under its shrunk name; of() gives any Disposable
// this name.
package P5;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
    static b_2 of(Disposable disposable) {
        if (disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
