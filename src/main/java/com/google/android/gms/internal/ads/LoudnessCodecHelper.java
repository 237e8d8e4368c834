/*
 * Keeps a set of MediaCodec instances in step with a LoudnessCodecController bound to one audio
 * session. Codecs can be added before any controller exists. setAudioSessionId then creates the
 * controller on DirectExecutor and offers it each tracked codec, and drops those it refuses. After
 * that, add and remove keep the set and the controller matched, and release empties the set and
 * closes the controller.
 */
package com.google.android.gms.internal.ads;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecHelper {
    public LoudnessCodecController loudnessCodecController;
    public final HashSet<MediaCodec> mediaCodecs = new HashSet<>();

    public void addMediaCodec(MediaCodec mediaCodec) {
        LoudnessCodecController ctrl = this.loudnessCodecController;
        // With a controller, a codec it refuses is not tracked. With none yet, every codec is kept
        // for setAudioSessionId to offer later.
        if (ctrl != null && !ctrl.addMediaCodec(mediaCodec)) return;
        // checkState fails when the codec is already in the set, so adding the same codec twice is
        // rejected.
        AdUtil.checkState(this.mediaCodecs.add(mediaCodec));
    }

    public void release() {
        this.mediaCodecs.clear();
        LoudnessCodecController ctrl = this.loudnessCodecController;
        if (ctrl != null) {
            ctrl.close();
        }
    }

    public void removeMediaCodec(MediaCodec mediaCodec) {
        // The controller is told only about codecs this set was tracking; an unknown codec is
        // ignored.
        if (this.mediaCodecs.remove(mediaCodec)) {
            LoudnessCodecController ctrl = this.loudnessCodecController;
            if (ctrl != null) ctrl.removeMediaCodec(mediaCodec);
        }
    }

    public void setAudioSessionId(int audioSessionId) {
        LoudnessCodecController ctrl = this.loudnessCodecController;
        if (ctrl != null) {
            // The previous controller is closed before a new one is created for the new session.
            ctrl.close();
            this.loudnessCodecController = null;
        }
        this.loudnessCodecController = LoudnessCodecController.create(audioSessionId, DirectExecutor.INSTANCE, new LoudnessUpdateListener());
        // Drop codecs the new controller refuses.
        Iterator<MediaCodec> it = this.mediaCodecs.iterator();
        while (it.hasNext()) {
            MediaCodec mediaCodec = it.next();
            if (!this.loudnessCodecController.addMediaCodec(mediaCodec)) {
                it.remove();
            }
        }
    }
}
