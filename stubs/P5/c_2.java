// RxJava 2's io.reactivex.disposables.CompositeDisposable (served; final there) under its shrunk name:
// e = add.
package P5;

import io.reactivex.disposables.CompositeDisposable;

public final class c_2 {
    public final CompositeDisposable composite = new CompositeDisposable();

    public boolean e(b_2 disposable) {
        return composite.add(disposable);
    }
}
