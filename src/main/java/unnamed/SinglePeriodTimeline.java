/*
 * Timeline with exactly one window and one period, each described by durations, positions and
 * flags fixed at construction. Every constructor ends in the thirteen-argument one. Some fill the
 * three millisecond times with the sentinel -9223372036854775807L, and the tag overloads build the
 * media item from a tagged copy of the shared MEDIA_ITEM. Period queries report the shared
 * PERIOD_UID. getWindow can move the reported position by a projection for dynamic, non-live
 * windows before writing all values into the caller's window object.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.AdPlaybackState;

public final class SinglePeriodTimeline extends EmptyTimeline {
    /**
     * Shared by every instance, so getIndexOfPeriod matches it by identity and getUidOfPeriod
     * returns this same object.
     */
    public static final Object PERIOD_UID = new Object();
    public static final MediaItem MEDIA_ITEM;

    static {
        // Default media item with a fixed media id and an empty Uri; the tag constructors copy it
        // and can borrow its liveConfiguration.
        final MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        mediaItemBuilder.mediaId = "SinglePeriodTimeline";
        mediaItemBuilder.uri = Uri.EMPTY;
        MEDIA_ITEM = mediaItemBuilder.build();
    }

    public final long defaultPositionUs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isSeekable;
    public final LiveConfiguration liveConfiguration;
    public final Object manifest;
    public final MediaItem mediaItem;
    public final long periodDurationUs;
    public final long presentationStartTimeMs;
    public final long windowDurationUs;
    public final long windowPositionInPeriodUs;
    public final long windowStartTimeMs;

    @Deprecated
    public SinglePeriodTimeline(final long presentationStartTimeMs, final long windowStartTimeMs, final long elapsedRealtimeEpochOffsetMs, final long periodDurationUs, final long windowDurationUs, final long defaultPositionUs, final long windowPositionInPeriodUs, final boolean isSeekable, final boolean isDynamic, final Object manifest, final MediaItem mediaItem, final LiveConfiguration liveConfiguration) {
        // Keeps the older signature by passing false for isLive.
        this(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, periodDurationUs, windowDurationUs, defaultPositionUs, windowPositionInPeriodUs, isSeekable, isDynamic, false, manifest, mediaItem, liveConfiguration);
    }
    public SinglePeriodTimeline(final long presentationStartTimeMs, final long windowStartTimeMs, final long elapsedRealtimeEpochOffsetMs, final long periodDurationUs, final long windowDurationUs, final long defaultPositionUs, final long windowPositionInPeriodUs, final boolean isSeekable, final boolean isDynamic, final boolean isLive, final Object manifest, final MediaItem mediaItem, final LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.windowPositionInPeriodUs = windowPositionInPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.manifest = manifest;
        // getClass() rejects a null mediaItem with NullPointerException.
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }
    @Deprecated
    public SinglePeriodTimeline(final long presentationStartTimeMs, final long windowStartTimeMs, final long elapsedRealtimeEpochOffsetMs, final long periodDurationUs, final long windowDurationUs, final long defaultPositionUs, final long windowPositionInPeriodUs, final boolean isSeekable, final boolean isDynamic, final boolean useLiveConfiguration, final Object manifest, final Object tag) {
        // isLive is false on this path; useLiveConfiguration takes the liveConfiguration of
        // MEDIA_ITEM rather than the tagged copy, or null when false.
        this(presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, periodDurationUs, windowDurationUs, defaultPositionUs, windowPositionInPeriodUs, isSeekable, isDynamic, false, manifest, taggedMediaItem(tag), useLiveConfiguration ? SinglePeriodTimeline.MEDIA_ITEM.liveConfiguration : null);
    }

    // Copies the default media item with the given tag attached.
    private static MediaItem taggedMediaItem(final Object tag) {
        SinglePeriodTimeline.MEDIA_ITEM.getClass();
        // Starts a builder from the shared default item and sets only its tag.
        final MediaItemBuilder mediaItemBuilder = new MediaItemBuilder(SinglePeriodTimeline.MEDIA_ITEM);
        mediaItemBuilder.tag = tag;
        return mediaItemBuilder.build();
    }

    public SinglePeriodTimeline(final long periodDurationUs, final long windowDurationUs, final long defaultPositionUs, final long windowPositionInPeriodUs, final boolean isSeekable, final boolean isDynamic, final boolean useLiveConfiguration, final Object manifest, final MediaItem mediaItem) {
        // The three millisecond times get the sentinel and isLive is false; liveConfiguration
        // comes from the given mediaItem only when useLiveConfiguration is true.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, periodDurationUs, windowDurationUs, defaultPositionUs, windowPositionInPeriodUs, isSeekable, isDynamic, false, manifest, mediaItem, useLiveConfiguration ? mediaItem.liveConfiguration : null);
    }

    public SinglePeriodTimeline(final long durationUs, final boolean isSeekable, final boolean isDynamic, final boolean useLiveConfiguration, final Object manifest, final MediaItem mediaItem) {
        // One duration serves as both period and window length, with both positions at zero:
        // durationUs 10_000_000 gives a 10_000_000 period and window, both starting at 0.
        this(durationUs, durationUs, 0L, 0L, isSeekable, isDynamic, useLiveConfiguration, manifest, mediaItem);
    }

    @Deprecated
    public SinglePeriodTimeline(final long periodDurationUs, final long windowDurationUs, final long defaultPositionUs, final long windowPositionInPeriodUs, final boolean isSeekable, final boolean isDynamic, final boolean useLiveConfiguration, final Object manifest, final Object tag) {
        // Same sentinel times as the MediaItem variant, but the tag path builds the media item.
        this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, periodDurationUs, windowDurationUs, defaultPositionUs, windowPositionInPeriodUs, isSeekable, isDynamic, useLiveConfiguration, manifest, tag);
    }

    @Deprecated
    public SinglePeriodTimeline(final long durationUs, final boolean isSeekable, final boolean isDynamic, final boolean useLiveConfiguration, final Object manifest, final Object tag) {
        // Chains through the deprecated tag overload above, so it ends with a tagged copy of
        // MEDIA_ITEM.
        this(durationUs, durationUs, 0L, 0L, isSeekable, isDynamic, useLiveConfiguration, manifest, tag);
    }

    @Override
    public final int getIndexOfPeriod(final Object obj) {
        // Compares by reference, so only the exact PERIOD_UID object maps to index 0; anything
        // else, null included, gives -1.
        return (SinglePeriodTimeline.PERIOD_UID == obj) ? 0 : -1;
    }

    @Override
    public final androidx.media3.common.k getPeriod(final int periodIndex, final androidx.media3.common.k period, final boolean setIds) {
        // Checks the index against a count of one, then fills and returns the caller's period
        // object rather than a new one.
        IndexChecks.checkElementIndex(periodIndex, 1);
        // setIds chooses between PERIOD_UID and null, and defaultPositionUs goes in negated, so
        // 3_000_000 becomes -3_000_000.
        period.i(null, setIds ? SinglePeriodTimeline.PERIOD_UID : null, 0, this.periodDurationUs, -this.defaultPositionUs, AdPlaybackState.NONE, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(final int periodIndex) {
        IndexChecks.checkElementIndex(periodIndex, 1);
        return SinglePeriodTimeline.PERIOD_UID;
    }

    @Override
    public final TimelineWindow getWindow(final int windowIndex, final TimelineWindow window, final long defaultPositionProjectionUs) {
        // positionUs starts as windowPositionInPeriodUs and changes only for a dynamic, non-live
        // window with a nonzero projection. In that case it becomes windowPositionInPeriodUs plus
        // the projection, or the sentinel when windowDurationUs is the sentinel or the sum exceeds
        // it. For example, position 1_000_000, projection 500_000 and duration 2_000_000 give
        // 1_500_000; with duration 1_200_000 the result is the sentinel.
        IndexChecks.checkElementIndex(windowIndex, 1);
        final long windowPositionInPeriodUs = this.windowPositionInPeriodUs;
        long positionUs = windowPositionInPeriodUs;
        if (this.isDynamic) {
            positionUs = windowPositionInPeriodUs;
            if (!this.isLive) {
                positionUs = windowPositionInPeriodUs;
                if (defaultPositionProjectionUs != 0L) {
                    final long windowDurationUs = this.windowDurationUs;
                    positionUs = windowPositionInPeriodUs;
                    if (windowDurationUs != -9223372036854775807L) {
                        final long projectedPositionUs = windowPositionInPeriodUs + defaultPositionProjectionUs;
                        positionUs = projectedPositionUs;
                        // A sum equal to windowDurationUs is kept; only a larger one is replaced.
                        if (projectedPositionUs > windowDurationUs) {
                            positionUs = -9223372036854775807L;
                        }
                    }
                    else {
                        positionUs = -9223372036854775807L;
                    }
                }
            }
        }
        // Fills the caller's window in place with the fixed DEFAULT_UID, the computed positionUs,
        // and 0 for both int arguments.
        window.set(TimelineWindow.DEFAULT_UID, this.mediaItem, this.manifest, this.presentationStartTimeMs, this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs, this.isSeekable, this.isDynamic, this.liveConfiguration, positionUs, this.windowDurationUs, 0, 0, this.defaultPositionUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
