/*
 * Forwards ad lifecycle events to a replaceable listener, and on load or load failure it also
 * pulls ad data from the session's remote service into the session's result sink. The delegate is
 * read and called only while holding a private lock, so swapping it cannot interleave with a call
 * in progress, and concurrent events reach it one at a time.
 */
package app.ads;

import android.os.RemoteException;

import app.result.ResultSink;

import logging.AdLog;

public final class DelegatingAdListener extends com.google.android.gms.ads.AdListener {
    /**
     * Public and replaceable at any time; while it is null, events are dropped silently, but the
     * sink delivery in the load callbacks still happens.
     */
    public com.google.android.gms.ads.AdListener delegate;

    public final AdSession session;

    /**
     * A private object rather than this, so outside code synchronizing on the listener cannot
     * block the delegate calls.
     */
    public final Object lock;

    public DelegatingAdListener(AdSession adSession) {
        this.session = adSession;
        this.lock = new Object();
    }

    @Override
    public final void onAdClicked() {
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        ResultSink sink = this.session.sink;
        AdData adData = null;
        // A RemoteException is logged and swallowed, so a failed remote call still ends with the
        // sink and the delegate being called, and adData stays null.
        if (this.session.service != null) {
            try {
                adData = this.session.service.getAdData();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
        // This delivery runs outside the lock, so a slow sink does not hold up other threads'
        // delegate calls, and the sink may see a result before the delegate is replaced.
        sink.deliver(adData);
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdFailedToLoad(adError);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // Same order as in onAdFailedToLoad: ad data goes to sink first, with null if the service is
        // missing or fails, then the delegate runs.
        ResultSink sink = this.session.sink;
        AdData adData = null;
        if (this.session.service != null) {
            try {
                adData = this.session.service.getAdData();
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
        sink.deliver(adData);
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (this.lock) {
            com.google.android.gms.ads.AdListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }
}
