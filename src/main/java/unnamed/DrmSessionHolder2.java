/*
 * Holds a DRM session and a related format reference; clear() drops both together.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionHolder2 {
    public DrmSession session;
    public Format2 sessionReference;

    public final void clear() {
        this.session = null;
        this.sessionReference = null;
    }
}
