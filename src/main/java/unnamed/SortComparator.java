/*
 * The kind byte is fixed at construction and selects one of five orderings, each over its own
 * entry type. Both arguments must be of the type that kind expects, or the casts throw
 * ClassCastException. Entries from different kinds must not be mixed in one sort.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                RankedEntry left = (RankedEntry) first;
                RankedEntry right = (RankedEntry) second;
                // Kind 0 puts higher priority first, since right is compared with left, then
                // orders by ascending sortKey and ascending secondaryKey; for example, priorities
                // 5 and 3 put the 5 entry first.
                int result = Integer.compare(right.priority, left.priority);
                if (result == 0) {
                    result = left.sortKey.compareTo(right.sortKey);
                    if (result == 0) {
                        result = left.secondaryKey.compareTo(right.secondaryKey);
                    }
                }
                return result;
            case 1:
                RankedEntry leftEntry = (RankedEntry) first;
                RankedEntry rightEntry = (RankedEntry) second;
                // Kind 1 puts higher score first, and ties fall to descending sortKey and then
                // descending secondaryKey, because every comparison here runs right against left.
                int entryResult = Integer.compare(rightEntry.score, leftEntry.score);
                if (entryResult == 0) {
                    entryResult = rightEntry.sortKey.compareTo(leftEntry.sortKey);
                    if (entryResult == 0) {
                        entryResult = rightEntry.secondaryKey.compareTo(leftEntry.secondaryKey);
                    }
                }
                return entryResult;
            case 2:
                OrderedEntry leftOrdered = (OrderedEntry) first;
                OrderedEntry rightOrdered = (OrderedEntry) second;
                // Kind 2 sorts ascending by the wrapped item's order value.
                return Integer.compare(leftOrdered.item.order, rightOrdered.item.order);
            case 3:
                TimedEntry leftTimed = (TimedEntry) first;
                TimedEntry rightTimed = (TimedEntry) second;
                // Kind 3 sorts ascending by timestamp; Long.compare avoids the overflow a
                // subtraction of longs could cause.
                return Long.compare(leftTimed.timestamp, rightTimed.timestamp);
            default:
                // Any other kind value falls through to the action comparison in the triggers
                // utility.
                com.braze.triggers.actions.a_2 leftAction = (com.braze.triggers.actions.a_2) first;
                com.braze.triggers.actions.a_2 rightAction = (com.braze.triggers.actions.a_2) second;
                return com.braze.triggers.utils.b.a(leftAction, rightAction);
        }
    }
}
