/*
 * Gives one set of window insets minus another, side by side, and never reports a negative value.
 * For example, base 80 and excluded 24 give 56, while base 24 and excluded 80 give 0.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

class SubtractedWindowInsets(
    val base: WindowInsets,
    val excluded: WindowInsets
) : WindowInsets {
    override fun a(density: Density): Int {
        return max(
            0,
            base.a(density) - excluded.a(density)
        )
    }

    override fun b(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            0,
            base.b(density, layoutDirection) -
                excluded.b(density, layoutDirection)
        )
    }

    override fun c(density: Density): Int {
        return max(
            0,
            base.c(density) -
                excluded.c(density)
        )
    }

    override fun d(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            0,
            base.d(density, layoutDirection) -
                excluded.d(density, layoutDirection)
        )
    }

    /**
     * Order matters: base and excluded are compared slot by slot, so (a - b) does not equal (b -
     * a). hashCode weights base by 31 to match this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedWindowInsets) return false
        return other.base == base && other.excluded == excluded
    }

    override fun hashCode(): Int {
        return base.hashCode() * 31 + excluded.hashCode()
    }

    override fun toString(): String {
        return "($base - $excluded)"
    }
}
