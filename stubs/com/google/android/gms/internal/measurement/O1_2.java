// Stand-in for a shrinker-merged RxJava observer of the Firebase SDK (not served; kind 26 of the merge,
// whose own operator is not known): passes every signal on to the downstream observer.
package com.google.android.gms.internal.measurement;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class O1_2 implements MaybeObserver {
    public final Object owner;
    public final int kind;
    public final MaybeObserver downstream;

    public O1_2(Object owner, int kind, MaybeObserver downstream) {
        this.owner = owner;
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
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
