/*
 * An immutable timeline built from fixed lists of windows and periods plus a shuffle order,
 * answering playback index navigation. The constructor copies windows and periods and gives them
 * fresh uids where needed. It also inverts the shuffle order and maps each period uid to its first
 * index. The navigation methods use plain index order when shuffle is false and shuffleOrder when
 * it is true, with inverseShuffleOrder finding a window's position in that order. For repeatMode,
 * 1 returns the same window, 2 wraps at the ends, and any other value gives -1 past the ends.
 * getWindow and getPeriod fill objects supplied by the caller.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Objects;

public final class ShuffledTimeline extends EmptyTimeline {
    public final ImmutableList windows;
    public final ImmutableList periods;
    public final ImmutableMap periodIndexByUid;
    public final int[] shuffleOrder;
    public final int[] inverseShuffleOrder;

    public ShuffledTimeline(ImmutableList<TimelineOffset> timelineOffsets,
            ImmutableList<androidx.media3.common.k> keys, int[] shuffleOrder) {
        // There must be one shuffle position per window.
        SharedUtils.checkArgumentOnly(timelineOffsets.size() == shuffleOrder.length);
        this.shuffleOrder = shuffleOrder;
        this.inverseShuffleOrder = new int[shuffleOrder.length];
        // shuffleOrder[i] = v means window v plays i-th, so inverse[v] = i. For example, {2,0,1}
        // inverts to {1,2,0}. The order must be a permutation of 0..n-1, or indexes go out of
        // bounds or stay unset.
        for (int i = 0; i < shuffleOrder.length; i++) {
            int v = shuffleOrder[i];
            this.inverseShuffleOrder[v] = i;
        }
        ImmutableList.Builder windowsBuilder = ImmutableList.builder();
        for (int i = 0; i < timelineOffsets.size(); i++) {
            TimelineOffset e = timelineOffsets.get(i);
            // With several windows, a window using the shared single-window uid gets its own uid.
            if (timelineOffsets.size() > 1 && Objects.equals(e.uid, TimelineOffset.SINGLE_WINDOW_UID)) {
                // The copy keeps every other field but takes a new Object as its uid.
                // isPlaceholder and tag are assigned after set(), because set() does not take
                // them.
                TimelineOffset copy = new TimelineOffset();
                copy.set(new Object(), e.mediaItem, e.manifest, e.presentationStartTimeMs, e.windowStartTimeMs,
                        e.elapsedRealtimeEpochOffsetMs, e.isSeekable, e.isDynamic, e.liveConfiguration,
                        e.defaultPositionUs, e.durationUs, e.firstPeriodIndex, e.lastPeriodIndex,
                        e.positionInFirstPeriodUs);
                copy.isPlaceholder = e.isPlaceholder;
                copy.tag = e.tag;
                e = copy;
            }
            windowsBuilder.add(e);
        }
        this.windows = windowsBuilder.build();
        ImmutableList.Builder keysBuilder = ImmutableList.builder();
        int keysSize = keys.size();
        HashMap localHashMap = new HashMap<>(com.google.common.collect.d3.a(keysSize));
        for (int i = 0; i < keys.size(); ++i) {
            androidx.media3.common.k period = keys.get(i);
            // In this class, field b serves as the period's uid. A period without one is copied
            // with a new Object in that position, so every stored period has a uid and can be
            // found by it.
            if (period.b == null) {
                androidx.media3.common.k copy = new androidx.media3.common.k();
                copy.i(period.a, new Object(), period.c, period.d, period.e, period.g, period.f);
                period = copy;
            }
            keysBuilder.add(period);
            Object uid = period.b;
            uid.getClass();
            // Only the first index for each uid is kept, so a duplicate uid resolves to its
            // earliest period.
            if (!localHashMap.containsKey(uid)) {
                localHashMap.put(uid, i);
            }
        }
        this.periods = keysBuilder.build();
        this.periodIndexByUid = ImmutableMap.copyOf(localHashMap);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        // An empty timeline has no first window, so -1 is returned.
        if (isEmpty()) {
            return -1;
        }
        // In shuffle mode, the first window to play is the one at shuffled position 0.
        return shuffle ? this.shuffleOrder[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object periodUid) {
        Integer index = (Integer) this.periodIndexByUid.get(periodUid);
        return index == null ? -1 : (int) index;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        if (isEmpty()) {
            return -1;
        }
        ImmutableList immutableList = this.windows;
        // In shuffle mode, the last window is the one at the final shuffled position.
        return shuffle ? this.shuffleOrder[immutableList.size() - 1] : immutableList.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return windowIndex;
        } else {
            // The end is judged in the current order. For example, with shuffleOrder {2,0,1},
            // window 1 is last, so it gives -1, or window 2 when repeatMode is 2.
            if (windowIndex == this.getLastWindowIndex(shuffle)) {
                if (repeatMode != 2) {
                    return -1;
                }
                return this.getFirstWindowIndex(shuffle);
            } else {
                // In the same example, window 0 sits at position inverse[0] = 1, so the next
                // window is shuffleOrder[2] = 1.
                return shuffle ? this.shuffleOrder[this.inverseShuffleOrder[windowIndex] + 1] : windowIndex + 1;
            }
        }
    }

    @Override
    public final androidx.media3.common.k getPeriod(int periodIndex, androidx.media3.common.k period, boolean setIds) {
        androidx.media3.common.k k2 = (androidx.media3.common.k) this.periods.get(periodIndex);
        // The stored period's values are copied into the caller's object, and setIds does not
        // change what is copied.
        period.i(k2.a, k2.b, k2.c, k2.d, k2.e, k2.g, k2.f);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return windowIndex;
        } else {
            if (windowIndex == this.getFirstWindowIndex(shuffle)) {
                if (repeatMode != 2) {
                    return -1;
                }
                return this.getLastWindowIndex(shuffle);
            } else {
                // Mirrors the next-window case: for example, with {2,0,1}, window 0 is at position
                // 1, so the previous window is shuffleOrder[0] = 2.
                return shuffle ? this.shuffleOrder[this.inverseShuffleOrder[windowIndex] - 1] : windowIndex - 1;
            }
        }
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = ((androidx.media3.common.k) this.periods.get(periodIndex)).b;
        uid.getClass();
        return uid;
    }

    @Override
    public final TimelineOffset getWindow(int windowIndex, TimelineOffset window, long defaultPositionUs) {
        TimelineOffset windowOffset = (TimelineOffset) this.windows.get(windowIndex);
        // Apart from the values set() takes, only isPlaceholder is copied onto the caller's
        // window.
        window.set(windowOffset.uid, windowOffset.mediaItem, windowOffset.manifest, windowOffset.presentationStartTimeMs,
                windowOffset.windowStartTimeMs, windowOffset.elapsedRealtimeEpochOffsetMs, windowOffset.isSeekable,
                windowOffset.isDynamic, windowOffset.liveConfiguration, windowOffset.defaultPositionUs,
                windowOffset.durationUs, windowOffset.firstPeriodIndex, windowOffset.lastPeriodIndex,
                windowOffset.positionInFirstPeriodUs);
        window.isPlaceholder = windowOffset.isPlaceholder;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }
}
