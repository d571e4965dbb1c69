/*
 * Holds parallel tag and value arrays, a mutability flag and a cached size that starts at -1.
 * equals accepts any other UnknownFieldSet regardless of contents, and hashCode is a constant, so
 * the two agree.
 */
package unnamed;

public final class UnknownFieldSet {
    /**
     * Shared empty instance with zero-length arrays and the mutable flag off.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0], false);
    public int memoizedSize = -1;
    public final int[] tags;
    public final Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int[] tags, Object[] values, boolean mutable) {
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 506991;
    }
}
