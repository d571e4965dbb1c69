/*
 * Keeps a fixed, ordered subset of a TrackGroup's tracks. The chosen formats are sorted by a
 * comparator, and each sorted position keeps both its Format and its index in the group, so g(i)
 * and h(i) describe the same track. Each position also holds a time until which it is excluded: j
 * sets these deadlines, b tests them against a given time and e clears them all. Subclasses supply
 * d(), and s() and t() resolve its position to a group index and a Format.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public abstract class BaseTrackSelection implements ExoTrackSelection {
    public static final FormatComparator DEFAULT_COMPARATOR;
    /**
     * Filled lazily by hashCode; 0 means the hash has not been computed yet.
     */
    public int cachedHashCode;
    public final TrackGroup trackGroup;
    public final int trackCount;
    public final Format[] formats;
    public final int[] tracks;
    /**
     * Per-position exclusion deadline, set by j from SystemClock.elapsedRealtime; a value of 0, or
     * any time at or before the time passed to b, means the position is usable.
     */
    public final long[] blacklistUntilTimes;

    public BaseTrackSelection(TrackGroup group, int[] selectedTracks, int type) {
        this(group, selectedTracks, DEFAULT_COMPARATOR);
    }

    public BaseTrackSelection(TrackGroup group, int... selectedTracks) {
        this(group, selectedTracks, 0);
    }

    public BaseTrackSelection(TrackGroup group, int[] inputTracks, Comparator comparator) {
        int length = inputTracks.length;
        int i = 0;
        // At least one track is required, otherwise the state check fails.
        SharedUtils.checkStateOnly(length > 0);
        // getClass() throws NullPointerException here if group is null, before any field is set.
        group.getClass();
        trackGroup = group;
        this.trackCount = inputTracks.length;
        this.formats = new Format[this.trackCount];

        Format[] formats;
        for(int j = 0; j < inputTracks.length; ++j) {
            int inputTrack = inputTracks[j];
            formats = group.formats;
            this.formats[j] = formats[inputTrack];
        }

        comparator.getClass();
        formats = this.formats;
        // Formats are sorted after copying, so tracks must be rebuilt from the sorted order below:
        // inputs {2, 0} whose formats sort as f0, f2 give tracks {0, 2}.
        Arrays.sort(formats, comparator);
        this.tracks = new int[this.trackCount];

        for(int k = i; k < this.trackCount; ++k) {
            int track = group.indexOf(this.formats[k]);
            this.tracks[k] = track;
        }

        this.blacklistUntilTimes = new long[this.trackCount];
    }

    @Override
    public final boolean b(int index, long now) {
        return this.blacklistUntilTimes[index] > now;
    }

    @Override
    public void c() {
    }

    @Override
    public final void e() {
        Arrays.fill(this.blacklistUntilTimes, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            BaseTrackSelection that = (BaseTrackSelection)other;
            return this.trackGroup.equals(that.trackGroup) && Arrays.equals(this.tracks, that.tracks);
        } else {
            return false;
        }
    }

    @Override
    public final Format g(int index) {
        return this.formats[index];
    }

    @Override
    public final int h(int index) {
        return this.tracks[index];
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        // A hash that really computes to 0 is not cached and is recomputed on each call.
        if (hash == 0) {
            hash = System.identityHashCode(this.trackGroup);
            this.cachedHashCode = hash * 31 + Arrays.hashCode(this.tracks);
            hash = this.cachedHashCode;
        }

        return hash;
    }

    @Override
    public final boolean j(int i, long durationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // Starts true if i is already excluded, so an existing exclusion can always be extended;
        // otherwise the loop needs some other position that is not excluded.
        boolean canExclude = this.b(i, nowMs);

        // Only exclude when another track is still available.
        for(int other = 0; other < this.trackCount && !canExclude; ++other) {
            canExclude = other != i && !this.b(other, nowMs);
        }

        if (!canExclude) {
            return false;
        } else {
            long[] untilTimes = this.blacklistUntilTimes;
            long oldTime = untilTimes[i];
            long newTime = OverflowMath.add(nowMs, durationMs);
            // The later deadline wins, so a shorter new exclusion never shortens an old one: now
            // 1000 with duration 500 and an old deadline of 2000 keeps 2000.
            untilTimes[i] = Math.max(oldTime, newTime);
            return true;
        }
    }

    @Override
    public void k(float speed) {
    }

    @Override
    public final int length() {
        return this.tracks.length;
    }

    @Override
    public final int n(int track) {
        // Linear search from the start that returns the first matching position, or -1 when the
        // group index is not in this selection.
        for(int index = 0; index < this.trackCount; ++index) {
            if (this.tracks[index] == track) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public final TrackGroup o() {
        return this.trackGroup;
    }

    @Override
    public void p(boolean enabled) {
    }

    @Override
    public void q() {
    }

    @Override
    public int r(long playbackPosition, List queue) {
        return queue.size();
    }

    @Override
    public final int s() {
        int selected = this.d();
        return this.tracks[selected];
    }

    @Override
    public final Format t() {
        int selected = this.d();
        return this.formats[selected];
    }

    static {
        DEFAULT_COMPARATOR = new FormatComparator((byte)3);
    }
}
