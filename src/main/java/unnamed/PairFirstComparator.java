/*
 * Orders Kotlin Pairs by their first elements, cast to String and compared with
 * TagComparator.compareString; the second elements are ignored.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return TagComparator.compareString((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
    }
}
