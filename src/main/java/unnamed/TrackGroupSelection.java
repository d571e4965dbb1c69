/*
 * Pairs a TrackGroup with an immutable list of track indices that must lie inside the group.
 * Equality and hashing cover both parts, and two static base-36 strings serve as field keys.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackGroupSelection {
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;
    public final ImmutableList trackIndices;
    public final TrackGroup trackGroup;

    static {
        String tag = BundleUtils.TAG;
        // Base 36 turns 0 and 1 into the keys "0" and "1".
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
    }

    public TrackGroupSelection(TrackGroup trackGroup, int trackIndex) {
        // Wraps a single index in a one-element list, so it goes through the same range check.
        this(trackGroup, ImmutableList.of(trackIndex));
    }

    public TrackGroupSelection(TrackGroup trackGroup, List<Integer> trackIndices) {
        // An empty list skips the check. Otherwise every index must lie in 0 to length - 1; with
        // length 3, the list [0, 3] throws because 3 >= 3.
        if (!trackIndices.isEmpty() && (Collections.min(trackIndices) < 0 || Collections.max(trackIndices).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        } else {
            this.trackGroup = trackGroup;
            // The stored copy is immutable, so later changes to the caller's list do not reach
            // this selection.
            this.trackIndices = ImmutableList.copyOf(trackIndices);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            final Class otherClass = o.getClass();
            if (TrackGroupSelection.class == otherClass) {
                final TrackGroupSelection other = (TrackGroupSelection) o;
                // Index order counts, so [0, 1] and [1, 0] are different selections.
                return this.trackGroup.equals(other.trackGroup) && trackIndices.equals(other.trackIndices);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The index-list hash is weighted by 31 before the group hash is added, matching the two
        // parts equals compares.
        return this.trackGroup.hashCode() + this.trackIndices.hashCode() * 31;
    }
}
