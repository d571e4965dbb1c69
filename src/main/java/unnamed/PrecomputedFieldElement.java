/*
 * Builds a cached element from an ExtendedPoint. The superclass receives the sum and the
 * difference of the point's first two coordinate arrays, plus its product array multiplied by
 * FieldConstants.multiplier. A copy of the third coordinate array is kept so that multiply can
 * multiply any input by it. All arrays hold ten longs.
 */
package unnamed;

public final class PrecomputedFieldElement extends CachedFieldElement {
    public final long[] precomputed = new long[10];

    public PrecomputedFieldElement(ExtendedPoint other) {
        super(sum(other.coordinates), difference(other.coordinates), product(other));
        // The array is copied rather than shared, so later writes to the point's array do not
        // reach this element.
        System.arraycopy((long[]) other.coordinates.third, 0, this.precomputed, 0, 10);
    }

    private static long[] sum(ValueHolder v) {
        long[] fe = new long[10];
        IntMath.add(fe, (long[]) v.first, (long[]) v.second);
        return fe;
    }

    private static long[] difference(ValueHolder v) {
        long[] fe = new long[10];
        IntMath.subtract(fe, (long[]) v.first, (long[]) v.second);
        return fe;
    }

    private static long[] product(ExtendedPoint fe) {
        long[] fe2 = new long[10];
        IntMath.multiply(fe2, fe.product, FieldConstants.multiplier);
        return fe2;
    }

    @Override
    public final void multiply(long[] result, long[] x) {
        IntMath.multiply(result, x, this.precomputed);
    }
}
