/*
 * Mutable state for video frame release, bundled with a VideoFrameReleaseControl. It starts with a
 * 15000 ms joining timeout, the default clock, both flags false, and a TimestampSmoother built
 * with 1.0.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

public final class VideoReleaseState {
    public final Context appContext;
    public final VideoFrameReleaseControl frameReleaseControl;
    public VideoReleaseListener listener;
    public long joiningTimeoutMs;
    public Clock clock;
    public boolean started;
    public boolean joiningAllowed;
    public final TimestampSmoother speedTracker;

    public VideoReleaseState(Context context, VideoFrameReleaseControl frameReleaseControl) {
        // Keeps the application context rather than the one passed in.
        this.appContext = context.getApplicationContext();
        this.frameReleaseControl = frameReleaseControl;
        this.joiningTimeoutMs = 15000L;
        this.speedTracker = new TimestampSmoother(1.0F);
        this.clock = Clock.DEFAULT;
    }
}
