package app.click;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.gI;
import com.google.android.gms.internal.ads.hI;
import com.google.android.gms.internal.ads.mw;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import jobs.HandlerTask;
import dorvovia.Clock_Activity;
import ui.UiTask;

/**
 * One Handler serves several owners. kind picks the branch in handleMessage, and target is cast to
 * the type that branch expects, so the two must always be set as a matching pair.
 */
public final class TaskHandler extends Handler {

    public final int kind;
    public Object target;

    /**
     * Binds to the calling thread's looper and fixes kind 2 with target null. A WeakReference to
     * the dialog must be stored in target before any button message arrives.
     */
    public TaskHandler() {
        super();
        this.kind = 2;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            // Kinds 0 and 3 post their task with runOnUiThread, so this handler's own looper may
            // be a background one.
            case 0:
                Clock_Activity clockActivity = (Clock_Activity) this.target;
                clockActivity.runOnUiThread(new UiTask(this, 22));
                return;
            case 1:
                // Runs queued codec input operations and returns the used entries to the shared pool
                Object obj = this.target;
                hI audioSinkCore = (hI) obj;
                int flushMessage = message.what;

                // Stays null for what 3, what 4 and unknown codes, so only the two queue branches
                // put an entry back into the pool.
                gI messageInfo = null;
                if (flushMessage != 1) {
                    if (flushMessage != 2) {
                        if (flushMessage != 3) {
                            if (flushMessage != 4) {
                                // An unknown what code is not thrown here. It is wrapped in an
                                // IllegalStateException that carries the code's value.
                                mw.l(audioSinkCore.y, new IllegalStateException(String.valueOf(message.what)));
                            } else {
                                Bundle handle = (Bundle) message.obj;

                                try {
                                    audioSinkCore.v.setParameters(handle);
                                } catch (RuntimeException e2) {
                                    mw.l(audioSinkCore.y, e2);
                                }
                            }
                        } else {
                            audioSinkCore.z.d();
                        }
                    } else {
                        messageInfo = (gI) message.obj;
                        int handle = messageInfo.a;
                        MediaCodec.CryptoInfo cryptoInfo = messageInfo.c;
                        long timeUs = messageInfo.d;
                        int flags = messageInfo.e;
                        try {
                            // Only the secure queue call holds this lock. The plain
                            // queueInputBuffer call for what 1 takes none.
                            synchronized (hI.C) {
                                audioSinkCore.v.queueSecureInputBuffer(handle, 0, cryptoInfo, timeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            mw.l(audioSinkCore.y, e);
                        }
                    }
                } else {
                    messageInfo = (gI) message.obj;
                    int handle = messageInfo.a;
                    int size = messageInfo.b;
                    long timeUs = messageInfo.d;
                    int flags = messageInfo.e;

                    try {
                        audioSinkCore.v.queueInputBuffer(handle, 0, size, timeUs, flags);
                    } catch (RuntimeException e) {
                        mw.l(audioSinkCore.y, e);
                    }
                }
                // Runs even when the queue call failed, because each catch block falls through to
                // here.
                if (messageInfo != null) {
                    ArrayDeque deque = hI.B;
                    synchronized (deque) {
                        deque.add(messageInfo);
                    }
                }
                return;
            // -1, -2 and -3 are the DialogInterface button codes (positive, negative, neutral).
            // obj is the listener, and it gets the dialog from the weak reference, which is null
            // once that dialog is collected. what 1 dismisses the dialog held in obj; any other
            // code is ignored.
            case 2:
                int what = message.what;
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else if (what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                } else {
                    return;
                }
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.runOnUiThread(new HandlerTask(this, 7));
                return;
            // Kind 4 and every unlisted kind run their task directly on this handler's thread
            // instead of posting it.
            case 4:
                new HandlerTask(this, 13).run();
                return;
            default:
                new HandlerTask(this, 14).run();
                return;
        }
    }

    /**
     * kind must match the runtime type of target, as the casts in handleMessage require.
     */
    public TaskHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
}
