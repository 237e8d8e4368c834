package app.task;

import android.widget.ImageView;

import app.ui.ViewClickHandler;

import cybetec.audio_play;

/**
 * The sound screen's delayed bell animation, posted 50 ms after the first bell starts: kind 24
 * from audio_play.onCreate (host the screen, view the second bell), kind 12 from the play click
 * (host the ViewClickHandler holding the screen and the second bell). Both start fadeOut on the
 * second bell.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object host;
    public final Object view;

    public DelayedAction(Object host, int kind) {
        this(kind, host, null);
    }

    public DelayedAction(int kind, Object host, Object view) {
        this.kind = kind;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                ViewClickHandler handler = (ViewClickHandler) host;
                ((ImageView) handler.cachedMethod).startAnimation(((audio_play) handler.context).fadeOut);
                break;
            default:
                ((ImageView) view).startAnimation(((audio_play) host).fadeOut);
                break;
        }
    }
}
