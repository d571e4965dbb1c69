/*
 * A comparison chain whose outcome is already settled: every compare method ignores its arguments
 * and returns the same instance, so result() yields the value fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonResult extends ComparisonChain {
    public final int value;

    public ComparisonResult(int value) {
        this.value = value;
    }

    @Override
    public final ComparisonChain compare(int left, int right) {
        // For example, with value -1, compare(5, 3).result() still returns -1.
        return this;
    }

    @Override
    public final ComparisonChain compare(Comparable left, Comparable right) {
        return this;
    }

    @Override
    public final ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int result() {
        return this.value;
    }
}
