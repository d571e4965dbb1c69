/*
 * Measures a single child for a horizontally scrolling text field. The child may be measured wider
 * than the incoming width, while the reported size is clipped to that width, and placement is
 * handed to LayoutPlacementLambda. equals and hashCode cover all four constructor values, so two
 * instances built from equal inputs compare equal.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import kotlin.math.min

class HorizontalScrollModifier(
    val scrollerPosition: androidx.compose.foundation.text.p,
    val cursorOffset: Int,
    val transformedText: TextLayoutCache,
    val textLayoutResultProvider: () -> TextLayoutProxy?,
) : LayoutModifier {
    /**
     * Example: if X(maxHeight) is 500 and maxWidth is 300, the child is measured with the relaxed
     * constraints. If placeable.a then comes back as 500, the layout reports width 300 with
     * placeable.b as its height, and the placement lambda receives that clipped width.
     */
    override fun MeasureScope.h(measurable: Measurable, constraints: Long): MeasureResult {
        // Content wider than the available space is measured with an unbounded max width
        val childConstraints =
            if (measurable.X(LayoutConstraints.maxHeight(constraints)) < LayoutConstraints.maxWidth(constraints)) constraints
            else LayoutConstraints.copy(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        val placeable = measurable.Z(childConstraints)
        val width = min(placeable.a, LayoutConstraints.maxWidth(constraints))
        return MeasureScope.D1(
            this,
            width,
            placeable.b,
            LayoutPlacementLambda(this@HorizontalScrollModifier, this, placeable, width, 2.toByte())
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollModifier) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, using multiplier 31, so equal modifiers
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
            "scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, " +
            "transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider" +
            ")"
    }
}
