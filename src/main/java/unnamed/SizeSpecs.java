/*
 * Shared constants: one SizeSpec for each kind from 0 to 4 and a WeightSpec of 1.0, created once
 * when the class loads and reused by every caller.
 */
package unnamed;

public final class SizeSpecs {
    public static final SizeSpecs INSTANCE = new SizeSpecs();

    public static final SizeSpec SPEC_KIND_0 = new SizeSpec((byte) 0);

    public static final SizeSpec SPEC_KIND_3 = new SizeSpec((byte) 3);

    public static final SizeSpec SPEC_KIND_1 = new SizeSpec((byte) 1);

    public static final SizeSpec SPEC_KIND_2 = new SizeSpec((byte) 2);

    public static final SizeSpec SPEC_KIND_4 = new SizeSpec((byte) 4);

    public static final WeightSpec UNIT_WEIGHT = new WeightSpec(1.0f);
}
