/*
 * Pairs an immutable copy of the result items with an index array. The list is copied at
 * construction, but the array is kept by reference, so later writes to it show through.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IndexedList {
    public final ImmutableList items;
    public final int[] indices;

    public IndexedList(List<ResultItem> originalSets, int[] splitIndices) {
        this.items = ImmutableList.copyOf(originalSets);
        this.indices = splitIndices;
    }
}
