/*
 * Orders values by kind: kind 0 orders Class objects by name, kind 1 orders SortableEntry objects
 * by sortKey, and every other kind orders Long values numerically. LONG_ORDER is the shared
 * instance using kind 2.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator LONG_ORDER = new SortKeyComparator((byte) 2);
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Class clazz = (Class) obj;
                Class clazz2 = (Class) obj2;
                return clazz.getName().compareTo(clazz2.getName());
            case 1:
                // The difference gives the sign of the order, so keys 3 and 7 give -4 and the
                // first entry sorts earlier.
                return ((SortableEntry) obj).sortKey - ((SortableEntry) obj2).sortKey;
            default:
                Long l = (Long) obj2;
                // Both values are unboxed before Long.compare, so 5 and 9 give -1.
                long longValue = (Long) obj;
                return Long.compare(longValue, l);
        }
    }
}
