/*
 * Orders lazy-layout measured items by the index of their key in the map, largest index first.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;

import java.util.Comparator;

public final class KeyIndexComparator implements Comparator {
    public final LazyLayoutKeyIndexMap keyIndexMap;

    public KeyIndexComparator(LazyLayoutKeyIndexMap keyIndexMap) {
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: with index 3 for obj and 7 for obj2, comparing 7 to 3 is
        // positive, so obj sorts after obj2.
        return ((Comparable) Integer.valueOf(this.keyIndexMap.getIndex(((LazyLayoutMeasuredItem) obj2).getKey()))).compareTo(Integer.valueOf(this.keyIndexMap.getIndex(((LazyLayoutMeasuredItem) obj).getKey())));
    }
}
