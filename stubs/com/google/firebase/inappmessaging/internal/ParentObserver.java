// Stand-in for a Firebase In-App Messaging internal (not served): an observer that holds its downstream
// observer and the CompositeDisposable (disposables) that its inner subscriptions join.
package com.google.firebase.inappmessaging.internal;

public class ParentObserver {
    public Object downstream;
    public Object disposables;
}
