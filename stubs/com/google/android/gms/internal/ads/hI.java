// Stand-in for the Google Mobile Ads SDK's bundled ExoPlayer (not served): AsynchronousMediaCodecBufferEnqueuer
// state: v the codec, y the pending runtime exception, z the condition opened on a flush, B the params
// pool, C the lock around secure queueing.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class hI {
    public static final ArrayDeque B = new ArrayDeque();
    public static final Object C = new Object();
    public final MediaCodec v;
    public final AtomicReference y = new AtomicReference();
    public final Condition z = new Condition();

    public hI(MediaCodec codec) {
        this.v = codec;
    }

    public static final class Condition {
        public final ConditionVariable variable = new ConditionVariable();

        public void d() {
            variable.open();
        }
    }
}
