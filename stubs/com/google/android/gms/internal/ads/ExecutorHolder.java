// Stand-in for the Google Mobile Ads SDK's executor holder (not served): uiThreadExecutor is the UI-thread
// executor.
package com.google.android.gms.internal.ads;

public final class ExecutorHolder {
    public static final UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
}
