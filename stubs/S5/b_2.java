// RxJava 2's EmptyDisposable (served; an enum there) under its shrunk name.
package S5;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class b_2 {
    public static final Disposable INSTANCE = EmptyDisposable.INSTANCE;
}
