/*
 * Handler whose message handling is picked by kind, and whose target type depends on that kind.
 * Kinds 0 and 3 post a task to an activity's UI thread, while kind 4 and every kind above it run a
 * HandlerTask on the handler's own thread. Kind 1 carries out codec operations posted by an
 * AsynchronousMediaCodecBufferEnqueuer. Kind 2, set by the no-argument constructor, routes dialog
 * button clicks and dismissals to the objects carried in each message.
 */
package app.click;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.MessageParams;
import com.google.android.gms.internal.ads.AsynchronousMediaCodecBufferEnqueuer;
import com.google.android.gms.internal.ads.AtomicHelpers;
import com.drarofen.calendar.panchanga.rashiphala.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import jobs.HandlerTask;
import dorvovia.Clock_Activity;
import ui.UiTask;

public final class TaskHandler extends Handler {

    public final int kind;
    /**
     * Not final, so it can be set after the no-argument constructor, which leaves it null. Kind 2
     * expects a WeakReference to a DialogInterface here.
     */
    public Object target;

    /**
     * Uses the calling thread's Looper and fixes kind at 2.
     */
    public TaskHandler() {
        super();
        this.kind = 2;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                Clock_Activity clockActivity = (Clock_Activity) this.target;
                clockActivity.runOnUiThread(new UiTask(this, 22));
                return;
            case 1:
                // Runs queued codec input operations and returns the used entries to the shared pool
                AsynchronousMediaCodecBufferEnqueuer enqueuer = (AsynchronousMediaCodecBufferEnqueuer) this.target;
                // what selects the operation: 1 queues an input buffer, 2 queues a secure input
                // buffer, 3 opens the condition variable, 4 applies parameters, and any other
                // value records an IllegalStateException naming that value.
                int code = message.what;

                MessageParams messageInfo = null;
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                // Here and in the branches below, errors are handed to
                                // AtomicHelpers.setIfNull on pendingRuntimeException instead of
                                // being thrown, so this looper keeps processing messages.
                                AtomicHelpers.setIfNull(enqueuer.pendingRuntimeException, new IllegalStateException(String.valueOf(message.what)));
                            } else {
                                Bundle params = (Bundle) message.obj;

                                try {
                                    enqueuer.codec.setParameters(params);
                                } catch (RuntimeException e) {
                                    AtomicHelpers.setIfNull(enqueuer.pendingRuntimeException, e);
                                }
                            }
                        } else {
                            enqueuer.conditionVariable.open();
                        }
                    } else {
                        messageInfo = (MessageParams) message.obj;
                        int index = messageInfo.index;
                        MediaCodec.CryptoInfo cryptoInfo = messageInfo.cryptoInfo;
                        long timeUs = messageInfo.presentationTimeUs;
                        int flags = messageInfo.flags;
                        try {
                            // Secure queueing is done while holding the class-wide
                            // QUEUE_SECURE_LOCK, so no two such calls overlap.
                            synchronized (AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            AtomicHelpers.setIfNull(enqueuer.pendingRuntimeException, e);
                        }
                    }
                } else {
                    messageInfo = (MessageParams) message.obj;
                    int index = messageInfo.index;
                    int size = messageInfo.size;
                    long timeUs = messageInfo.presentationTimeUs;
                    int flags = messageInfo.flags;

                    try {
                        enqueuer.codec.queueInputBuffer(index, 0, size, timeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicHelpers.setIfNull(enqueuer.pendingRuntimeException, e);
                    }
                }
                // Only codes 1 and 2 take a MessageParams, so only they return one to the pool.
                // The add is synchronized on the deque because the pool is static and shared.
                if (messageInfo != null) {
                    ArrayDeque deque = AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL;
                    synchronized (deque) {
                        deque.add(messageInfo);
                    }
                }
                return;
            case 2:
                int what = message.what;
                // These are the three dialog button ids: obj is the click listener, and the dialog
                // comes from the weak reference, which gives null once the dialog is collected.
                // For what 1, obj is the dialog itself and it is dismissed; other values are
                // ignored.
                if (what == DialogInterface.BUTTON_NEUTRAL || what == DialogInterface.BUTTON_NEGATIVE || what == DialogInterface.BUTTON_POSITIVE) {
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
            case 4:
                // Kind 4 and every kind above it run their task directly on this handler's looper
                // thread instead of posting it.
                new HandlerTask(this, 13).run();
                return;
            default:
                new HandlerTask(this, 14).run();
                return;
        }
    }

    public TaskHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
}
