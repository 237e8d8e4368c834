// RxJava 2's io.reactivex.Maybe (served) under its shrunk name: c = subscribeActual, b = subscribe.
package N5;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class o_2 extends Maybe {
    public abstract void c(p_2 observer);

    public final void b(MaybeObserver observer) {
        subscribe(observer);
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        c(p_2.of(observer));
    }
}
