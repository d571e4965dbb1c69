/*
 * Implements most of the media3 Player interface on top of a few abstract queries and one abstract
 * hook, seekInternal. The queries cover the timeline, the current item index, repeat and shuffle
 * mode, positions and available commands. Single-item add, set, move, remove and replace calls
 * wrap their item in an ImmutableList or a one-wide half-open range and forward to the list-based
 * methods. Every seek variant works out a target item index, a position, a command code and a
 * repeat flag, then ends in seekInternal. Timeline getters read the current window through the
 * shared window field and return the sentinel -9223372036854775807, -1, null or false when the
 * timeline is empty.
 */
package unnamed;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class AbstractPlayer
implements Player {
    /**
     * Reusable output object passed to every getWindow call in this class, instead of allocating
     * one per query.
     */
    public final TimelineOffset window = new TimelineOffset();

    @Override
    public final void addMediaItem(MediaItem mediaItem) {
        this.addMediaItems(ImmutableList.of(mediaItem));
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        this.setMediaItems(ImmutableList.of(mediaItem), 0, startPositionMs);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        this.setMediaItems(ImmutableList.of(mediaItem), resetPosition);
    }

    @Override
    public final void seekTo(int mediaItemIndex, long positionMs) {
        // Explicit item seeks carry command code 10. seekToDefaultPosition(int) below sends the
        // same code with the sentinel in place of a position.
        this.seekInternal(mediaItemIndex, 10, positionMs, false);
    }

    @Override
    public final void seekToDefaultPosition(int mediaItemIndex) {
        this.seekInternal(mediaItemIndex, 10, -9223372036854775807L, false);
    }

    @Override
    public final void addMediaItem(int index, MediaItem mediaItem) {
        this.addMediaItems(index, ImmutableList.of(mediaItem));
    }

    @Override
    public final void addMediaItems(List mediaItems) {
        // Integer.MAX_VALUE as the index appends after the last item, since the Player contract
        // places items given an index past the end at the end.
        this.addMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    @Override
    public final boolean canAdvertiseSession() {
        return true;
    }

    @Override
    public final void clearMediaItems() {
        // The range 0 to Integer.MAX_VALUE spans every item, so one call empties the playlist
        // whatever its size.
        this.removeMediaItems(0, Integer.MAX_VALUE);
    }

    /**
     * Passes index -1 and the sentinel position, so no item or position is chosen here. Callers
     * use it when there is no previous or next item, when the timeline is empty or during an ad.
     */
    public final void seekToWindowInternal(int seekCommand) {
        this.seekInternal(-1, seekCommand, -9223372036854775807L, false);
    }

    /**
     * With no previous item (-1) this falls back to seekToWindowInternal. When the previous index
     * equals the current one, seekInternal gets the current index with isRepeatingCurrentItem set
     * to true. Otherwise it gets the previous index with the flag false.
     */
    public final void seekToPreviousInternal(int seekCommand) {
        int previousMediaItemIndex = this.getPreviousMediaItemIndex();
        if (previousMediaItemIndex == -1) {
            this.seekToWindowInternal(seekCommand);
            return;
        }
        if (previousMediaItemIndex == this.getCurrentMediaItemIndex()) {
            this.seekInternal(this.getCurrentMediaItemIndex(), seekCommand, -9223372036854775807L, true);
        } else {
            this.seekInternal(previousMediaItemIndex, seekCommand, -9223372036854775807L, false);
        }
    }

    @Override
    public final int getBufferedPercentage() {
        // Command code 16 must be available, otherwise the result is 0 without reading any
        // position.
        if (!this.isCommandAvailable(16)) {
            return 0;
        }
        long bufferedPosition = this.getBufferedPosition();
        long duration = this.getDuration();
        // A buffered position or duration equal to the sentinel yields 0.
        if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
            return 0;
        }
        // A zero duration returns 100 before toPercentage runs, so that call never receives a zero
        // duration.
        if (duration == 0L) {
            return 100;
        }
        // Whatever toPercentage returns is clamped into 0 to 100.
        return BundleUtils.clamp(BundleUtils.toPercentage(bufferedPosition, duration), 0, 100);
    }

    @Override
    public long getBufferedPosition() {
        return this.getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return this.getCurrentPosition();
    }

    @Override
    public final long getContentDuration() {
        // Reads durationMs from the current item's window and passes it through
        // BundleUtils.usToMs. An empty timeline gives the sentinel, which getBufferedPercentage
        // treats as unknown and getDuration passes on.
        EmptyTimeline timeline = this.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return BundleUtils.usToMs(timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).durationMs);
    }

    @Override
    public long getContentPosition() {
        return this.getCurrentPosition();
    }

    @Override
    public final long getCurrentLiveOffset() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        // A live offset exists only for a non-empty timeline whose current window has
        // positionInFirstPeriodMs other than the sentinel. Otherwise the sentinel is returned.
        if (!timeline.isEmpty() && timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).positionInFirstPeriodMs != -9223372036854775807L) {
            TimelineOffset window = this.window;
            // Offset is msToUs(windowStartTimeMs) minus positionInFirstPeriodMs minus the content
            // position. For example, a converted start of 1000, a period position of 200 and a
            // content position of 300 give 500.
            return BundleUtils.msToUs(window.windowStartTimeMs) - window.positionInFirstPeriodMs - this.getContentPosition();
        }
        return -9223372036854775807L;
    }

    @Override
    public final Object getCurrentManifest() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        return timeline.isEmpty() ? null : timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).manifest;
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        return timeline.isEmpty() ? null : timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).mediaItem;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return this.getCurrentMediaItemIndex();
    }

    @Override
    public final int getCurrentWindowIndex() {
        return this.getCurrentMediaItemIndex();
    }

    @Override
    public long getDuration() {
        return this.getContentDuration();
    }

    @Override
    public final MediaItem getMediaItemAt(int index) {
        return this.getCurrentTimeline().getWindow(index, this.window, 0L).mediaItem;
    }

    @Override
    public final int getMediaItemCount() {
        return this.getCurrentTimeline().getWindowCount();
    }

    @Override
    public final int getNextMediaItemIndex() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int currentMediaItemIndex = this.getCurrentMediaItemIndex();
        int repeatMode = this.getRepeatMode();
        // Repeat mode 1 is replaced by 0 before the timeline is asked; other modes and the shuffle
        // flag pass through. getPreviousMediaItemIndex uses the same mapping, and both return -1
        // on an empty timeline.
        return timeline.getNextWindowIndex(currentMediaItemIndex, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
    }

    @Override
    public final int getNextWindowIndex() {
        return this.getNextMediaItemIndex();
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int currentMediaItemIndex = this.getCurrentMediaItemIndex();
        int repeatMode = this.getRepeatMode();
        return timeline.getPreviousWindowIndex(currentMediaItemIndex, repeatMode == 1 ? 0 : repeatMode, this.getShuffleModeEnabled());
    }

    @Override
    public final int getPreviousWindowIndex() {
        return this.getPreviousMediaItemIndex();
    }

    @Override
    public final boolean hasNextMediaItem() {
        return this.getNextMediaItemIndex() != -1;
    }

    @Override
    public final boolean hasPreviousMediaItem() {
        return this.getPreviousMediaItemIndex() != -1;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return this.getAvailableCommands().contains(command);
    }

    @Override
    public final boolean isCurrentMediaItemDynamic() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).isDynamic;
    }

    @Override
    public final boolean isCurrentMediaItemLive() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).isLive();
    }

    @Override
    public final boolean isCurrentMediaItemSeekable() {
        EmptyTimeline timeline = this.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(this.getCurrentMediaItemIndex(), this.window, 0L).isSeekable;
    }

    @Override
    public final boolean isCurrentWindowDynamic() {
        return this.isCurrentMediaItemDynamic();
    }

    @Override
    public final boolean isCurrentWindowLive() {
        return this.isCurrentMediaItemLive();
    }

    @Override
    public final boolean isCurrentWindowSeekable() {
        return this.isCurrentMediaItemSeekable();
    }

    @Override
    public final boolean isPlaying() {
        // All three must hold: playback state 3, playWhenReady true and suppression reason 0. For
        // example, state 3 with playWhenReady but suppression reason 1 reports false.
        return this.getPlaybackState() == 3 && this.getPlayWhenReady() && this.getPlaybackSuppressionReason() == 0;
    }

    @Override
    public final void moveMediaItem(int currentIndex, int newIndex) {
        // Equal indices do nothing. Otherwise the one-item range currentIndex to currentIndex+1 is
        // moved to newIndex.
        if (currentIndex != newIndex) {
            this.moveMediaItems(currentIndex, currentIndex + 1, newIndex);
        }
    }

    @Override
    public final void pause() {
        this.setPlayWhenReady(false);
    }

    @Override
    public final void play() {
        this.setPlayWhenReady(true);
    }

    @Override
    public final void removeMediaItem(int index) {
        this.removeMediaItems(index, index + 1);
    }

    @Override
    public final void replaceMediaItem(int index, MediaItem mediaItem) {
        this.replaceMediaItems(index, index + 1, ImmutableList.of(mediaItem));
    }

    @Override
    public final void seekBack() {
        // Adds the negated back increment to the position, caps the sum at the duration when
        // known, then floors it at 0. For example, position 3000 with increment 5000 gives -2000,
        // sent as 0.
        long offsetMs = -this.getSeekBackIncrement();
        long positionMs = this.getCurrentPosition() + offsetMs;
        long duration = this.getDuration();
        if (duration != -9223372036854775807L) {
            positionMs = Math.min(positionMs, duration);
        }
        this.seekInternal(this.getCurrentMediaItemIndex(), 11, Math.max(positionMs, 0L), false);
    }

    @Override
    public final void seekForward() {
        long offsetMs = this.getSeekForwardIncrement();
        long positionMs = this.getCurrentPosition() + offsetMs;
        long duration = this.getDuration();
        // Same clamping as seekBack. For example, position 58000, increment 15000 and duration
        // 60000 give 73000, capped to 60000 and sent with code 12.
        if (duration != -9223372036854775807L) {
            positionMs = Math.min(positionMs, duration);
        }
        this.seekInternal(this.getCurrentMediaItemIndex(), 12, Math.max(positionMs, 0L), false);
    }

    @Override
    public final void seekTo(long positionMs) {
        // Seeks within the current item with code 5, passing positionMs on without clamping.
        this.seekInternal(this.getCurrentMediaItemIndex(), 5, positionMs, false);
    }

    @Override
    public final void seekToDefaultPosition() {
        this.seekInternal(this.getCurrentMediaItemIndex(), 4, -9223372036854775807L, false);
    }

    @Override
    public final void seekToNext() {
        // An empty timeline or an ad in progress skips all item logic and goes to
        // seekToWindowInternal with code 9.
        if (this.getCurrentTimeline().isEmpty() || this.isPlayingAd()) {
            this.seekToWindowInternal(9);
        } else if (this.hasNextMediaItem()) {
            int nextMediaItemIndex = this.getNextMediaItemIndex();
            if (nextMediaItemIndex == -1) {
                this.seekToWindowInternal(9);
            } else if (nextMediaItemIndex == this.getCurrentMediaItemIndex()) {
                this.seekInternal(this.getCurrentMediaItemIndex(), 9, -9223372036854775807L, true);
            } else {
                this.seekInternal(nextMediaItemIndex, 9, -9223372036854775807L, false);
            }
        } else if (this.isCurrentMediaItemLive() && this.isCurrentMediaItemDynamic()) {
            this.seekInternal(this.getCurrentMediaItemIndex(), 9, -9223372036854775807L, false);
        } else {
            this.seekToWindowInternal(9);
        }
    }

    @Override
    public final void seekToNextMediaItem() {
        int nextMediaItemIndex = this.getNextMediaItemIndex();
        if (nextMediaItemIndex == -1) {
            this.seekToWindowInternal(8);
        } else if (nextMediaItemIndex == this.getCurrentMediaItemIndex()) {
            this.seekInternal(this.getCurrentMediaItemIndex(), 8, -9223372036854775807L, true);
        } else {
            this.seekInternal(nextMediaItemIndex, 8, -9223372036854775807L, false);
        }
    }

    @Override
    public final void seekToPrevious() {
        if (this.getCurrentTimeline().isEmpty() || this.isPlayingAd()) {
            this.seekToWindowInternal(7);
        } else {
            boolean hasPreviousMediaItem = this.hasPreviousMediaItem();
            // A live item that cannot be seeked is never restarted in place. It goes to the
            // previous item if one exists, otherwise to seekToWindowInternal.
            if (this.isCurrentMediaItemLive() && !this.isCurrentMediaItemSeekable()) {
                if (hasPreviousMediaItem) {
                    this.seekToPreviousInternal(7);
                } else {
                    this.seekToWindowInternal(7);
                }
            } else if (hasPreviousMediaItem && this.getCurrentPosition() <= this.getMaxSeekToPreviousPosition()) {
                this.seekToPreviousInternal(7);
            } else {
                this.seekInternal(this.getCurrentMediaItemIndex(), 7, 0L, false);
            }
        }
    }

    @Override
    public final void seekToPreviousMediaItem() {
        this.seekToPreviousInternal(6);
    }

    /**
     * The single hook every seek in this class ends in. mediaItemIndex is -1 from
     * seekToWindowInternal, and positionMs is the sentinel where no position is chosen.
     * seekCommand is the requesting method's code, and isRepeatingCurrentItem is true only when
     * the next or previous index equals the current one.
     */
    public abstract void seekInternal(int mediaItemIndex, int seekCommand, long positionMs, boolean isRepeatingCurrentItem);

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        this.setMediaItems(ImmutableList.of(mediaItem), true);
    }

    @Override
    public final void setMediaItems(List mediaItems) {
        this.setMediaItems(mediaItems, true);
    }

    @Override
    public final void setPlaybackSpeed(float playbackSpeed) {
        SourceConfig playbackParameters = this.getPlaybackParameters();
        // Builds new parameters from the requested speed and the pitch of getPlaybackParameters,
        // so a speed change keeps the current pitch.
        this.setPlaybackParameters(new SourceConfig(playbackSpeed, playbackParameters.pitch));
    }
}
