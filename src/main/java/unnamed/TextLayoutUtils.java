/*
 * Builds text layouts from a style, density and font resolver, and measures a single-line layout
 * as a packed pair of pixel sizes. measureSize calls createTextLayout for one line with the flag
 * off, rounds two measured values to whole pixels and packs them into one long.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class TextLayoutUtils {
    public static final String DEFAULT_TEXT = kotlin.text.d.p(10, "H");

    /**
     * The lines value is used both to build the text and as the line limit given to the layout
     * call.
     */
    public static final androidx.compose.ui.text.a_2 createTextLayout(androidx.compose.ui.text.v style, Density density, FontFamily.Resolver resolver, int lines, boolean flag) {
        String text = CollectionsKt.U(kotlin.ranges.f.j(0, lines), "\n", null, null, new SelectorFunction((byte) 28), 30);
        EmptyList emptyList = EmptyList.INSTANCE;
        androidx.compose.ui.text.b intrinsics = new androidx.compose.ui.text.b(text, style, emptyList, emptyList, resolver, density, flag);
        long constraints = ConstraintsHelper.create(0, 0, 0, 0, 15);
        // The last argument is 1 when TextLayoutFlags.enabled is set and 0 otherwise.
        return androidx.compose.ui.text.i.a(intrinsics, constraints, lines, TextLayoutFlags.enabled ? 1 : 0);
    }

    public static long measureSize(androidx.compose.ui.text.v style, Density density, FontFamily.Resolver resolver) {
        androidx.compose.ui.text.a_2 layout = createTextLayout(style, density, resolver, 1, false);
        // packs both rounded dimensions into a single long, first one in the high 32 bits
        long packed = ((long) PixelUtils.toIntPx(layout.a.c()) << 32) | (PixelUtils.toIntPx(layout.f) & 0xffffffffL);
        PackedSizeCompanion companion = PackedSize.Companion;
        return packed;
    }
}
