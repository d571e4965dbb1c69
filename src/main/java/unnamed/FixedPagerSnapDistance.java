/*
 * Stores a fixed maximum snap distance for a pager and compares by that number alone, so instances
 * with the same distance are equal and hash alike.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public final class FixedPagerSnapDistance implements PagerSnapDistance {
    public final int maxDistance;

    public FixedPagerSnapDistance(int i) {
        this.maxDistance = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FixedPagerSnapDistance)) {
            return false;
        }
        return this.maxDistance == ((FixedPagerSnapDistance) other).maxDistance;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxDistance);
    }
}
