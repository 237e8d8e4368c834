package com.google.android.gms.internal.ads;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Tracks codecs so they can be re-registered whenever the loudness controller is recreated for a
 * new audio session.
 */
public final class lI {
    public LoudnessCodecController b;
    public final HashSet<MediaCodec> a = new HashSet<>();

    public void a(MediaCodec mediaCodec) {
        LoudnessCodecController ctrl = this.b;
        // With a controller, a codec it refuses is not tracked. With none yet, every codec is kept
        // for d to offer later.
        if (ctrl != null && !ctrl.addMediaCodec(mediaCodec)) return;
        Jv.f0(this.a.add(mediaCodec));
    }

    public void b() {
        this.a.clear();
        LoudnessCodecController ctrl = this.b;
        if (ctrl != null) {
            ctrl.close();
        }
    }

    public void c(MediaCodec mediaCodec) {
        // Only a codec that was tracked is removed from the controller.
        if (this.a.remove(mediaCodec)) {
            LoudnessCodecController ctrl = this.b;
            if (ctrl != null) ctrl.removeMediaCodec(mediaCodec);
        }
    }

    public void d(int audioSessionId) {
        LoudnessCodecController ctrl = this.b;
        if (ctrl != null) {
            // The old controller is closed before one is created for the new session id.
            ctrl.close();
            this.b = null;
        }
        this.b = LoudnessCodecController.create(audioSessionId, Zy.INSTANCE, new kI());
        // Drop codecs the new controller refuses.
        Iterator<MediaCodec> it = this.a.iterator();
        while (it.hasNext()) {
            MediaCodec mediaCodec = it.next();
            if (!this.b.addMediaCodec(mediaCodec)) {
                it.remove();
            }
        }
    }
}
