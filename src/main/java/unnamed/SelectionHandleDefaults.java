/*
 * Holds selection handle constants: a 25 by 25 handle size, a semantics key named
 * SelectionHandleInfo, and a helper that lowers a packed offset's y by 1.
 */
package unnamed;

public abstract class SelectionHandleDefaults {
    public static final long adjustHandleOffset(long packed) {
        // The long packs x's float bits in its high 32 bits and y's in its low 32. Masking the low
        // half when repacking stops sign extension from overwriting x.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        long result = (Float.floatToRawIntBits(y) & 0xFFFFFFFFL) | (xBits << 32);
        FloatCompanion companion = ItemPredicate.companion;
        return result;
    }

    public static final float handleHeight = 25.0f;
    public static final float handleWidth = 25.0f;

    static {
        DimensionValueCompanion dimensionCompanion = DimensionValue.companion;
    }

    public static final SemanticsKey handleInfo = new SemanticsKey("SelectionHandleInfo", null, 2, null);
}
