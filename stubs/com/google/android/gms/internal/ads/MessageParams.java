// Stand-in for the Google Mobile Ads SDK's bundled ExoPlayer (not served): the pooled MessageParams of
// AsynchronousMediaCodecBufferEnqueuer.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class MessageParams {
    public int index;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
