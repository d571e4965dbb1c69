/*
 * Places a dropdown popup next to its anchor inside the window. calculatePosition tries horizontal
 * and vertical candidate positions in order of preference and takes the first that fits. It then
 * reports the anchor and the resulting popup rectangle to onPositionCalculated before returning
 * the offset. The horizontal preference flips with layout direction, and the vertical search keeps
 * a margin from the top and bottom window edges. Equality and hashing cover all three constructor
 * values, so providers with the same offset, density and callback compare equal.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownMenuPositionProvider(
    contentOffset: DpOffset,
    density: Density,
    onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> },
) : PopupPositionProvider {
    val contentOffset: DpOffset
    val density: Density
    val onPositionCalculated: (IntRect, IntRect) -> Unit

    init {
        this.onPositionCalculated = onPositionCalculated
        this.contentOffset = contentOffset
        this.density = density
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val verticalMargin = density.D0(MenuSpacing.verticalMargin)
        // contentOffset.x is negated for right-to-left layouts, so the same offset shifts the
        // popup in the mirrored direction.
        val horizontalOffset = density.D0(contentOffset.x) * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        val verticalOffset = density.D0(contentOffset.y)

        // Horizontal candidates in order of preference; the first that fits in the window wins.
        val toRight = anchorBounds.left + horizontalOffset
        val toLeft = anchorBounds.right - popupContentSize.width + horizontalOffset
        val toDisplayRight = windowSize.width - popupContentSize.width
        val xCandidates = if (layoutDirection == LayoutDirection.Ltr) {
            listOf(toRight, toLeft, if (anchorBounds.left < 0) 0 else toDisplayRight)
        } else {
            listOf(toLeft, toRight, if (anchorBounds.right <= windowSize.width) 0 else toDisplayRight)
        }
        // If no candidate fits, x falls back to toLeft even when that spills off-screen. Example:
        // window width 1000, popup width 300, anchor 800 to 900, offset 0, LTR. toRight is 800 and
        // ends at 1100, so it fails; toLeft is 600, ends at 900, and wins.
        val x = xCandidates.firstOrNull {
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: toLeft

        // Vertical candidates, kept inside the window minus the vertical margin.
        val toBottom = maxOf(anchorBounds.bottom + verticalOffset, verticalMargin)
        val toTop = anchorBounds.top - popupContentSize.height + verticalOffset
        val toCenter = anchorBounds.top - popupContentSize.height / 2 + verticalOffset
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMargin
        // toBottom is never above the margin. If no candidate fits between the margins, y falls
        // back to toTop, which can be negative.
        val y = listOf(toBottom, toTop, toCenter, toDisplayBottom).firstOrNull {
            it >= verticalMargin && it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: toTop

        onPositionCalculated.invoke(
            anchorBounds,
            IntRect(x, y, popupContentSize.width + x, popupContentSize.height + y),
        )
        return IntOffset(x, y)
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else if (other !is DropdownMenuPositionProvider) {
            result = false
        } else {
            result = this.contentOffset == other.contentOffset &&
                this.density == other.density &&
                this.onPositionCalculated == other.onPositionCalculated
        }
        return result
    }

    override fun hashCode(): Int {
        return (this.contentOffset.hashCode() * 31 + this.density.hashCode()) * 31 + this.onPositionCalculated.hashCode()
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=" + this.contentOffset + ", " +
                "density=" + this.density + ", " +
                "onPositionCalculated=" + this.onPositionCalculated + ')'
    }
}
