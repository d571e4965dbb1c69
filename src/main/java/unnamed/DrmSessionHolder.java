/*
 * Holds a track format together with a DRM session reference in two final fields; the constructor
 * stores both as given, null included.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class DrmSessionHolder {
    public final TrackFormat source;
    public final DrmSessionManager.DrmSessionReference drmSessionReference;

    public DrmSessionHolder(TrackFormat source, DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.source = source;
        this.drmSessionReference = drmSessionReference;
    }
}
