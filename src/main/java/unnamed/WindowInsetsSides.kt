/*
 * Filters a WindowInsets so that only the edges whose bits are set in sides report the wrapped
 * value, and the others report 0. a and c test the TOP and BOTTOM bits directly, while b and d
 * choose between an LTR flag and an RTL flag from the layout direction.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class WindowInsetsSides(val insets: WindowInsets, val sides: Int) : WindowInsets {
    override fun a(density: Density) =
        if (sides and SidesConstants.TOP.toInt() != 0) insets.a(density) else 0

    // Horizontal edges pick the flag to test by layout direction.
    override fun b(density: Density, layoutDirection: LayoutDirection): Int {
        val isLtr = layoutDirection == LayoutDirection.Ltr
        return if (sides and
            (if (isLtr) SidesConstants.FIRST_EDGE_LTR else SidesConstants.FIRST_EDGE_RTL).toInt() != 0
        )
            insets.b(density, layoutDirection) else 0
    }

    override fun c(density: Density) =
        if (sides and SidesConstants.BOTTOM.toInt() != 0) insets.c(density) else 0

    /**
     * Follows the same pattern as b, but with the SECOND_EDGE flag pair.
     */
    override fun d(density: Density, layoutDirection: LayoutDirection): Int {
        val isLtr = layoutDirection == LayoutDirection.Ltr
        return if (sides and
            (if (isLtr) SidesConstants.SECOND_EDGE_LTR else SidesConstants.SECOND_EDGE_RTL).toInt() != 0
        )
            insets.d(density, layoutDirection) else 0
    }

    /**
     * Equality and the hash both use insets and sides, so two filters over equal insets with the
     * same mask behave as equal keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsSides) return false

        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        return insets.hashCode() * 31 + sides.hashCode()
    }

    override fun toString(): String {
        val sidesStr = buildString {
            // Each side name is appended only when every bit of its mask is present in sides, and
            // names come out in the order Start, Left, Top, End, Right, Bottom.
            if (sides and SidesConstants.START == SidesConstants.START) {
                SidesConstants.appendSide(this, "Start")
            }
            if (sides and SidesConstants.LEFT == SidesConstants.LEFT) {
                SidesConstants.appendSide(this, "Left")
            }
            if (sides and SidesConstants.TOP.toInt() == SidesConstants.TOP.toInt()) {
                SidesConstants.appendSide(this, "Top")
            }
            if (sides and SidesConstants.END == SidesConstants.END) {
                SidesConstants.appendSide(this, "End")
            }
            if (sides and SidesConstants.RIGHT == SidesConstants.RIGHT) {
                SidesConstants.appendSide(this, "Right")
            }
            if (sides and SidesConstants.BOTTOM.toInt() == SidesConstants.BOTTOM.toInt()) {
                SidesConstants.appendSide(this, "Bottom")
            }
        }
        // The wrapped insets' own string comes first, followed by the side list joined by
        // BooleanFieldAppender.concat.
        return "($insets only ${BooleanFieldAppender.concat("WindowInsetsSides(", sidesStr, ")")})"
    }
}
