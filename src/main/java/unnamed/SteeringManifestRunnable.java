/*
 * Runnable that calls b() on the captured SteeringManifestTracker when run. Both branches of the
 * tag switch make the same call, so the tag does not change the effect.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.contentsteering.SteeringManifestTracker;

public final class SteeringManifestRunnable implements Runnable {
    /**
     * Switched on in run(), where every value reaches tracker.b().
     */
    public final byte type;
    public final SteeringManifestTracker tracker;

    public SteeringManifestRunnable(SteeringManifestTracker steeringManifestTracker, byte type) {
        this.type = type;
        this.tracker = steeringManifestTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.tracker.b();
                return;
            default:
                this.tracker.b();
                return;
        }
    }
}
