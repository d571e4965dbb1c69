/*
 * Sorts PriorityEntry objects by descending priority by comparing the second argument to the
 * first. For example, priority 5 sorts before 2.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseIntComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((PriorityEntry) obj2).priority).compareTo(Integer.valueOf(((PriorityEntry) obj).priority));
    }
}
