/*
 * Immutable holder of three ints, built directly, from a LiteFieldMapper's first and second plus a
 * given third, or from a LiteRangeFactory with third fixed at 1.
 */
package unnamed;

public final class IntTriple {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(LiteRangeFactory literalTypeDescriptor) {
        // Passes the factory to the mapper constructor with third set to 1, so first and second
        // come from the factory's fields.
        this(literalTypeDescriptor, 1);
    }

    public IntTriple(LiteFieldMapper memberAnnotations, int third) {
        this(memberAnnotations.first, memberAnnotations.second, third);
    }
}
