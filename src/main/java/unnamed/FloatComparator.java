/*
 * Compares Float values as equal when they lie within a fixed precision of each other, and
 * otherwise by their natural order.
 */
package unnamed;

public class FloatComparator extends NullSafeComparator {
    public final float precision;

    public FloatComparator(float f) {
        this.precision = f;
    }

    @Override
    public final int compareNonNull(Object o, Object o1) {
        Float f = (Float) o;
        Float f2 = (Float) o1;
        // Exact equality is tested first so that equal infinities, whose difference is NaN, still
        // compare as 0. For example, with precision 0.1, comparing 1.0 with 1.05 gives 0, and
        // comparing 1.0 with 1.2 gives -1.
        if (f.floatValue() == f2.floatValue() || Math.abs(f.floatValue() - f2.floatValue()) <= this.precision) {
            return 0;
        }
        return f < f2 ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof FloatComparator) {
            // Comparing bit patterns means NaN precisions match each other and 0.0 differs from
            // -0.0, which keeps equals consistent with hashCode.
            return Float.floatToIntBits(this.precision) == Float.floatToIntBits(((FloatComparator) obj).precision);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.precision) + 31;
    }

    @Override
    public final String toString() {
        return PairUnwrapper.concat("FloatComparator[precision=", this.precision, "]");
    }
}
