/*
 * Presents several child timelines as one, translating window indices, period indices and period
 * uids between the combined timeline and each child. Subclasses map combined indices and uids to a
 * child index, and a child index to its timeline, uid and first window and period offsets. This
 * class adds those offsets to child results and wraps child uids in a Pair of child uid and inner
 * uid. Traversal follows shuffleOrder when shuffle is on, otherwise index order, and it skips
 * empty children; an atomic timeline ignores shuffle and treats repeat mode 1 as 2.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.source.ShuffleOrder;

public abstract class ConcatenatedTimeline extends EmptyTimeline {
    public static final int FIRST_INDEX = 0;
    /**
     * Taken from shuffleOrder's length at construction; non-shuffled traversal runs over indices 0
     * to childCount - 1.
     */
    public final int childCount;
    public final boolean isAtomic;
    public final ShuffleOrder shuffleOrder;

    public ConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        int childIndex;
        // With no children there is no window, signalled by -1.
        if (this.childCount == 0) {
            return -1;
        }
        // Atomic timelines turn shuffle off here and in the other traversal methods, so
        // shuffleOrder is never consulted for them.
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            // The starting child comes from shuffleOrder.g(), and getNextChildIndex then continues
            // through the same shuffle order.
            childIndex = this.shuffleOrder.g();
        } else {
            childIndex = FIRST_INDEX;
        }
        // Empty children are stepped over; the first non-empty one gives its own first window,
        // shifted by the combined window index at which that child starts.
        do {
            if (!getTimelineByChildIndex(childIndex).isEmpty()) {
                return getFirstWindowIndexByChildIndex(childIndex) + getTimelineByChildIndex(childIndex).getFirstWindowIndex(shuffleModeEnabled);
            }
            childIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        } while (childIndex != -1);
        return -1;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Only Pair uids can belong to this timeline; any other object maps to -1.
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        if (childIndexByChildUid == -1) {
            return -1;
        }
        // The inner uid is resolved by that child's own timeline, then shifted by the child's
        // first period index.
        int b = getTimelineByChildIndex(childIndexByChildUid).getIndexOfPeriod(childPeriodUid);
        if (b == -1) {
            return -1;
        }
        return getFirstPeriodIndexByChildIndex(childIndexByChildUid) + b;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int i;
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            i = this.shuffleOrder.e();
        } else {
            i = count - 1;
        }
        // Walks backwards from the starting child, through shuffleOrder.b in shuffle mode and
        // otherwise by decreasing the index. Stepping back from child 0 yields -1, which ends the
        // search.
        while (true) {
            if (!getTimelineByChildIndex(i).isEmpty()) {
                return getFirstWindowIndexByChildIndex(i) + getTimelineByChildIndex(i).getLastWindowIndex(shuffleModeEnabled);
            }
            if (shuffleModeEnabled) {
                i = this.shuffleOrder.b(i);
            } else if (i <= 0) {
                i = -1;
            } else {
                i--;
            }
            if (i == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getNextWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        // For an atomic timeline, repeat mode 1 is widened to 2 so the whole concatenation wraps,
        // and shuffle is turned off.
        if (this.isAtomic) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        // The child is asked in local indices, and repeat mode 2 is passed down as 0 so that
        // wrapping for mode 2 is handled below across all children. Example: children start at
        // windows 0, 3 and 5, and i = 4 lies in child 1 at local index 1. If that child returns
        // -1, the search moves to child 2 and, when it is non-empty, returns 5 plus its first
        // local window.
        int e = getTimelineByChildIndex(childIndexByWindowIndex).getNextWindowIndex(i - firstWindowIndexByChildIndex, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (e != -1) {
            return firstWindowIndexByChildIndex + e;
        }
        int nextChildIndex = getNextChildIndex(childIndexByWindowIndex, shuffleModeEnabled);
        while (true) {
            if (nextChildIndex == -1 || !getTimelineByChildIndex(nextChildIndex).isEmpty()) {
                break;
            }
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return getFirstWindowIndexByChildIndex(nextChildIndex) + getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    @Override
    public final androidx.media3.common.k getPeriod(int i, androidx.media3.common.k kVar, boolean setIds) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByPeriodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        getTimelineByChildIndex(childIndexByPeriodIndex).getPeriod(i - firstPeriodIndexByChildIndex, kVar, setIds);
        // kVar.c is shifted by the child's first window index. With setIds, kVar.b is replaced by
        // a Pair of the child uid and the previous kVar.b, the same form getUidOfPeriod returns; a
        // null kVar.b ends in a NullPointerException from getClass().
        kVar.c += firstWindowIndexByChildIndex;
        if (setIds) {
            Object childUidByChildIndex = getChildUidByChildIndex(childIndexByPeriodIndex);
            Object obj = kVar.b;
            obj.getClass();
            kVar.b = Pair.create(childUidByChildIndex, obj);
        }
        return kVar;
    }

    @Override
    public final androidx.media3.common.k getPeriodByUid(Object obj, androidx.media3.common.k kVar) {
        // The uid must be a Pair as built by getUidOfPeriod; any other object fails this cast,
        // whereas getIndexOfPeriod returns -1 for it. The full Pair is stored back into kVar.b.
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByChildUid);
        getTimelineByChildIndex(childIndexByChildUid).getPeriodByUid(childPeriodUid, kVar);
        kVar.c += firstWindowIndexByChildIndex;
        kVar.b = obj;
        return kVar;
    }

    /**
     * Must return -1 for an unknown child uid, which getIndexOfPeriod then passes on as -1.
     */
    public abstract int getChildIndexByChildUid(Object obj);

    public abstract int getChildIndexByPeriodIndex(int i);

    public abstract int getChildIndexByWindowIndex(int i);

    public abstract Object getChildUidByChildIndex(int i);

    /**
     * The combined period index at which a child's periods begin; it is added to child period
     * indices and subtracted from combined ones.
     */
    public abstract int getFirstPeriodIndexByChildIndex(int i);

    /**
     * The combined window index at which a child's windows begin; child window results are shifted
     * by this value.
     */
    public abstract int getFirstWindowIndexByChildIndex(int i);

    /**
     * In order mode this steps to i + 1 and stops after the last child: with 3 children, 0 gives
     * 1, 1 gives 2 and 2 gives -1. In shuffle mode shuffleOrder.c decides.
     */
    public final int getNextChildIndex(int i, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.c(i);
        }
        if (i < this.childCount - 1) {
            return i + 1;
        }
        return -1;
    }

    public abstract EmptyTimeline getTimelineByChildIndex(int i);

    @Override
    public final int getPreviousWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        int previousChildIndex;
        if (this.isAtomic) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        // Mirrors getNextWindowIndex: the child answers in local indices, with mode 2 passed down
        // as 0. Only when it has no earlier window does the search move to earlier non-empty
        // children.
        int k = getTimelineByChildIndex(childIndexByWindowIndex).getPreviousWindowIndex(i - firstWindowIndexByChildIndex, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (k != -1) {
            return firstWindowIndexByChildIndex + k;
        }
        if (shuffleModeEnabled) {
            previousChildIndex = this.shuffleOrder.b(childIndexByWindowIndex);
        } else if (childIndexByWindowIndex > 0) {
            previousChildIndex = childIndexByWindowIndex - 1;
        } else {
            previousChildIndex = -1;
        }
        while (true) {
            if (previousChildIndex == -1 || !getTimelineByChildIndex(previousChildIndex).isEmpty()) {
                break;
            } else if (shuffleModeEnabled) {
                previousChildIndex = this.shuffleOrder.b(previousChildIndex);
            } else if (previousChildIndex > 0) {
                previousChildIndex--;
            } else {
                previousChildIndex = -1;
            }
        }
        // An earlier non-empty child yields its last window; with none left, mode 2 wraps to the
        // last window of the whole timeline.
        if (previousChildIndex != -1) {
            return getFirstWindowIndexByChildIndex(previousChildIndex) + getTimelineByChildIndex(previousChildIndex).getLastWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(i);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        Object childPeriodUid = getTimelineByChildIndex(childIndexByPeriodIndex).getUidOfPeriod(i - firstPeriodIndexByChildIndex);
        // Period uids are Pair(child uid, inner uid), the form that getIndexOfPeriod and
        // getPeriodByUid read back.
        return Pair.create(getChildUidByChildIndex(childIndexByPeriodIndex), childPeriodUid);
    }

    @Override
    public final TimelineOffset getWindow(int i, TimelineOffset timelineOffset, long j) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByWindowIndex);
        getTimelineByChildIndex(childIndexByWindowIndex).getWindow(i - firstWindowIndexByChildIndex, timelineOffset, j);
        Object childUidByChildIndex = getChildUidByChildIndex(childIndexByWindowIndex);
        Object obj = timelineOffset.uid;
        // A window uid equal to TimelineOffset.PLACEHOLDER_UID becomes the child uid alone, while
        // other uids are paired with the child uid. The period range is shifted into combined
        // indices: local periods 0 to 1 of a child starting at period 4 become 4 to 5.
        timelineOffset.uid = TimelineOffset.PLACEHOLDER_UID != obj ? Pair.create(childUidByChildIndex, obj) : childUidByChildIndex;
        timelineOffset.firstPeriodIndex += firstPeriodIndexByChildIndex;
        timelineOffset.lastPeriodIndex += firstPeriodIndexByChildIndex;
        return timelineOffset;
    }
}
