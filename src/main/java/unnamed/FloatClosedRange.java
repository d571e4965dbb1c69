/*
 * Closed float range start..endInclusive for Kotlin's ClosedFloatingPointRange, boxing each bound
 * when it is read. Emptiness drives equality and hashing: any two empty ranges are equal and hash
 * to -1, whatever their bounds.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatClosedRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        Number other = (Number) comparable;
        Number other2 = (Number) comparable2;
        // Compares through floatValue, so any Number is accepted, not only Float.
        return other.floatValue() <= other2.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof FloatClosedRange) {
            if (isEmpty() && ((FloatClosedRange) obj).isEmpty()) {
                result = true;
            } else {
                FloatClosedRange floatClosedRange = (FloatClosedRange) obj;
                // Non-empty ranges are equal only when both bounds match by float ==.
                result = this.start == floatClosedRange.start && this.endInclusive == floatClosedRange.endInclusive;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        int result;
        if (isEmpty()) {
            result = -1;
        } else {
            // Combines with a multiplier of 31: start's hash times 31, plus endInclusive's hash.
            result = Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so a NaN bound also counts as empty; 2..1 and NaN..1 are both
        // empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
