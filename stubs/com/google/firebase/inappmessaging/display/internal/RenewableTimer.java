// Stand-in for Firebase In-App Messaging's RenewableTimer (not served): only its Callback.
package com.google.firebase.inappmessaging.display.internal;

public class RenewableTimer {
    public interface Callback {
        void onFinish();
    }
}
