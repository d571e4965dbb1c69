/*
 * Fixed-size placeable whose alignment lookups yield Integer.MIN_VALUE and whose placement does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedSizePlaceable extends androidx.compose.ui.layout.z {
    public FixedSizePlaceable(int width, int height) {
        // Width fills the high 32 bits and height the low 32; e.g. (2, 3) packs to 0x200000003.
        s0((height & 4294967295L) | ((long) width << 32));
    }

    @Override
    public final int f0(AlignmentLineKey alignmentLine) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void r0(long position, float zIndex, Function1 layerBlock) {
    }
}
