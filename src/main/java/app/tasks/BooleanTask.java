package app.tasks;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class BooleanTask extends Maybe {

    public final Object value = Boolean.FALSE;

    @Override
    protected final void subscribeActual(MaybeObserver emitter) {
        // onSubscribe always runs before onSuccess, and the value emitted is always FALSE.
        emitter.onSubscribe(EmptyDisposable.INSTANCE);
        emitter.onSuccess(this.value);
    }

}
