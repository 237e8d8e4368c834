// Stand-in for the Google Mobile Ads SDK's bundled ExoPlayer (not served): AsynchronousMediaCodecBufferEnqueuer
// state: the codec, the pending runtime exception, the condition opened on a flush, the params pool and
// the lock around secure queueing.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsynchronousMediaCodecBufferEnqueuer {
    public static final ArrayDeque MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque();
    public static final Object QUEUE_SECURE_LOCK = new Object();
    public final MediaCodec codec;
    public final AtomicReference pendingRuntimeException = new AtomicReference();
    public final Condition conditionVariable = new Condition();

    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }

    public static final class Condition {
        public final ConditionVariable variable = new ConditionVariable();

        public void open() {
            variable.open();
        }
    }
}
