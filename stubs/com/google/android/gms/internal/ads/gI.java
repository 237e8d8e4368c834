// Stand-in for the Google Mobile Ads SDK's bundled ExoPlayer (not served): the pooled MessageParams of
// AsynchronousMediaCodecBufferEnqueuer: a index, b size, c crypto info, d presentation time, e flags.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class gI {
    public int a;
    public int b;
    public final MediaCodec.CryptoInfo c = new MediaCodec.CryptoInfo();
    public long d;
    public int e;
}
