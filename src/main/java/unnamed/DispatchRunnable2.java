/*
 * A single Runnable type that carries one of four deferred actions, chosen by kind, each applying
 * the stored int to the stored target. It can report an audio session id to the dispatcher's
 * listener, pass the int with an adapter to ContentCardAdapter.f, hand it to A on a player's y, or
 * remove the entry keyed by it from a media controller's k and l.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.SessionToken;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int argument;

    public DispatchRunnable2(Object target, int argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) this.target).listener;
                listener.onAudioSessionIdChanged(this.argument);
                break;
            case 1:
                ContentCardAdapter.f(this.argument, (ContentCardAdapter) this.target);
                break;
            case 2:
                ExoPlayerImplInternal player = (ExoPlayerImplInternal) this.target;
                player.y.A(this.argument);
                break;
            // Any kind other than 0, 1 or 2 lands here, so the target must then be a
            // MediaControllerImplBase or the cast throws ClassCastException.
            default:
                MediaControllerImplBase base = (MediaControllerImplBase) this.target;
                int index = this.argument;
                base.k.remove(index);
                base.l.delete(index);
                SessionToken token = base.o;
                if (token != null) {
                    int version = token.getInterfaceVersion();
                    // A MediaControllerTask of kind 1 is posted on m after 500 ms only when the
                    // session's interface version is below 5 and k is now empty; a null token
                    // skips the check.
                    if (version < 5 && base.k.isEmpty()) {
                        base.m.postDelayed(new MediaControllerTask(base, (byte) 1), 500L);
                    }
                }
                break;
        }
    }
}
