// Stand-in for a Firebase In-App Messaging internal (not served): an observer that holds its downstream
// observer and the CompositeDisposable (disposables) that its inner subscriptions join.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;

public class ParentObserver {
    public CompletableObserver downstream;
    public CompositeDisposable disposables;
}
