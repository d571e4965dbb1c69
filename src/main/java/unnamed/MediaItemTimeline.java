/*
 * A timeline wrapper that lets the wrapped timeline fill a window, then overwrites the window's
 * media entry and tag with those of one fixed media item.
 */
package unnamed;

public final class MediaItemTimeline extends DelegatingTimeline {
    public final MediaEntry mediaItem;

    public MediaItemTimeline(MediaTimeline timeline, MediaEntry mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final TimelineOffset getWindow(int i, TimelineOffset timelineOffset, long j) {
        super.getWindow(i, timelineOffset, j);
        timelineOffset.mediaEntry = mediaItem;
        PlaybackProperties properties = mediaItem.playbackProperties;
        // A media item without playback properties leaves the window tag null.
        timelineOffset.tag = properties != null ? properties.tag : null;
        return timelineOffset;
    }
}
