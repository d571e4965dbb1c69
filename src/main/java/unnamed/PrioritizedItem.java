/*
 * Orders items by ascending primaryRank, and among equal primary ranks puts the item with the
 * higher secondaryRank first. Subclasses must supply primaryRank; secondaryRank defaults to 0.
 */
package unnamed;

public abstract class PrioritizedItem implements Comparable {
    public abstract int primaryRank();

    public int secondaryRank() {
        return 0;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedItem that = (PrioritizedItem) other;
        int byPrimary = this.primaryRank() - that.primaryRank();
        if (byPrimary == 0) {
            return that.secondaryRank() - this.secondaryRank();
        }
        return byPrimary;
    }
}
