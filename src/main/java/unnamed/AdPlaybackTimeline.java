/*
 * Wraps a SourceTimeline and post-processes each period it returns, reusing the one period field
 * as scratch space for an offset lookup on every call.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;

public final class AdPlaybackTimeline extends WrappingTimeline {
    public final TimelineOffset period = new TimelineOffset();

    public AdPlaybackTimeline(SourceTimeline timeline) {
        super(timeline);
    }

    @Override
    public final androidx.media3.common.k getPeriod(int periodIndex, androidx.media3.common.k target, boolean fillIds) {
        SourceTimeline timeline = this.timeline;
        androidx.media3.common.k result = timeline.getPeriod(periodIndex, target, fillIds);
        // When the looked-up offset is live, the period is re-filled with its own first five
        // values plus AdPlaybackState.g and true. Otherwise only its f flag is set.
        if (timeline.getOffset(result.c, this.period, 0L).isLive()) {
            result.i(target.a, target.b, target.c, target.d, target.e, AdPlaybackState.g, true);
        } else {
            result.f = true;
        }
        return result;
    }
}
