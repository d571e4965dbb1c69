/*
 * Wraps a timeline and returns its periods and windows as the delegate fills them, except that one
 * flag is forced on each.
 */
package unnamed;

public final class StaticWindowTimeline extends DelegatingTimeline {
    public StaticWindowTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final androidx.media3.common.k getPeriod(int i, androidx.media3.common.k period, boolean z) {
        super.getPeriod(i, period, z);
        // Field f is set after the delegate fills the period, so it overrides whatever the
        // delegate wrote there.
        period.f = true;
        return period;
    }

    @Override
    public final TimelineOffset getWindow(int i, TimelineOffset timelineOffset, long j) {
        super.getWindow(i, timelineOffset, j);
        // Each window is marked as a placeholder after the delegate fills it, so the delegate's
        // own value is overwritten.
        timelineOffset.placeholder = true;
        return timelineOffset;
    }
}
