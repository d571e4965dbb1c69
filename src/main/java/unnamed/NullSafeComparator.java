/*
 * Comparator placing null before any non-null value; compareNonNull handles the rest.
 */
package unnamed;

import java.util.Comparator;

public abstract class NullSafeComparator implements Comparator {

    public abstract int compareNonNull(Object left, Object right);

    @Override
    public final int compare(Object left, Object right) {
        // Identity check also covers two nulls, so compareNonNull never receives null or one
        // reference twice.
        if (left == right) {
            return 0;
        } else if (left == null) {
            return -1;
        } else {
            return right == null ? 1 : this.compareNonNull(left, right);
        }
    }
}
