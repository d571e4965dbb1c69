/*
 * Orders Comparable values by their own compareTo. It has a shared INSTANCE, and its reversed view
 * comes from ReverseOrder.INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        Comparable comparable = (Comparable) obj;
        Comparable otherComparable = (Comparable) other;
        // A null argument throws NullPointerException, and an argument that is not Comparable
        // throws ClassCastException.
        comparable.getClass();
        otherComparable.getClass();
        return comparable.compareTo(otherComparable);
    }
}
