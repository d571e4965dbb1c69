/*
 * Computes a mask once at class load: DescriptorKindFilter's j bits with the h and i bits cleared.
 * For example, j 0b1111, h 0b0010 and i 0b0100 give 0b1001. getMask returns that value.
 */
package unnamed;

public final class TextFieldFlags extends MaskProvider {

    public static final int flags;
    public static final TextFieldFlags flagsMask = new TextFieldFlags();

    static {
        DescriptorKindFilter.a_2 companion = DescriptorKindFilter.b_4;
        companion.getClass();
        int j = DescriptorKindFilter.j;
        companion.getClass();
        int h = DescriptorKindFilter.h;
        companion.getClass();
        int mask = ~(DescriptorKindFilter.i | h) & j;
        flags = mask;
    }

    @Override
    public final int getMask() {
        return flags;
    }
}
