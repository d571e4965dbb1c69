/*
 * Runs one of four actions on an AdsMediaSource, chosen by the action byte fixed at construction,
 * so one Runnable type can be posted for each step. Actions 0 and 2 call start() and stop() on the
 * owner's n field. Action 1 posts a fresh action-3 task to the owner's y handler when the owner's
 * s flag is false. Any other value, including 3, calls the owner's C().
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsPlaybackTask implements Runnable {

    public final byte action;

    public final AdsMediaSource owner;

    public AdsPlaybackTask(final AdsMediaSource owner, final Object marker, final byte action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Always builds an action-3 task, which falls to the default branch of run; action 1 uses it
     * to defer the C() call onto the handler.
     */
    public AdsPlaybackTask(final AdsMediaSource owner) {
        this.action = 3;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                MediaSource.MediaPeriodId caller = AdsMediaSource.z;
                this.owner.n.start();
                break;
            }
            case 1: {
                AdsMediaSource owner = this.owner;
                MediaSource.MediaPeriodId caller = AdsMediaSource.z;

                boolean running = owner.s;
                // Calling getClass() here and on the handler only forces a NullPointerException
                // when the reference is null.
                owner.n.getClass();

                if (!running) {
                    final Handler handler = owner.y;
                    handler.getClass();
                    handler.post(new AdsPlaybackTask(owner));
                }
                break;
            }
            case 2: {
                MediaSource.MediaPeriodId caller = AdsMediaSource.z;
                this.owner.n.stop();
                break;
            }
            default: {
                MediaSource.MediaPeriodId caller = AdsMediaSource.z;
                this.owner.C();
            }
        }
    }
}
