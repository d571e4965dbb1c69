/*
 * Holds the HlsContentSteeringTracker given at construction as a SteeringManifestTracker callback
 * and declares no callback methods of its own.
 */
package unnamed;

import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.upstream.contentsteering.SteeringManifestTracker;

public final class ContentSteeringCallback implements SteeringManifestTracker.Callback
{
    public final HlsContentSteeringTracker tracker;
    
    public ContentSteeringCallback(final HlsContentSteeringTracker tracker) {
        this.tracker = tracker;
    }
}
