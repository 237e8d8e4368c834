// Stand-in for a shrinker-merged RxJava observer of the Firebase SDK (not served; kind 13 of the merge,
// whose own operator is not known): passes every signal on to the downstream observer.
package com.google.android.gms.internal.ads;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class gk implements MaybeObserver {
    public final int kind;
    public final Object owner;
    public final MaybeObserver downstream;
    public final boolean flag;

    public gk(int kind, Object owner, MaybeObserver downstream, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.downstream = downstream;
        this.flag = flag;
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
