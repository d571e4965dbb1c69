/*
 * Gives a lazy list beyond-bounds layout. When a search in some direction needs content past the
 * visible items, the node widens an item range one item at a time toward that direction and reruns
 * the caller's block until the block returns non-null. isForwardDirection turns Before/After,
 * Above/Below and Left/Right into forward or backward along the list. hasItemsBeyond stops the
 * growth at either end of the list, or at once for a direction across the orientation. Each range
 * passes through the shared ItemRangeTracker as the search widens.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.BeyondBoundsLayoutProviderModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class LazyLayoutBeyondBoundsModifierNode(var beyondBoundsState: LazyLayoutBeyondBoundsState, var itemRangeTracker: ItemRangeTracker, var reverseLayout: Boolean, var orientation: Orientation) : Modifier.Node(), LayoutModifierNode, BeyondBoundsLayoutProviderModifierNode, BeyondBoundsLayout {

    override fun M1() = this

    /**
     * Measures the child with the incoming constraints and reports a layout sized from the
     * resulting placeable.
     */
    override fun h(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        measurable.Z(constraints).let { placeable ->
            return MeasureScope.D1(measureScope, placeable.a, placeable.b, PlaceableLambda(placeable, 9))
        }
    }

    fun hasItemsBeyond(itemRange: ItemRangeTracker.ItemRange, layoutDirection: Int): Boolean {
        when (layoutDirection) {
            // A direction across the list's orientation never has items beyond it, so Above on a
            // horizontal list returns false.
            BeyondBoundsDirection.Above, BeyondBoundsDirection.Below -> if (orientation == Orientation.Horizontal) return false
            BeyondBoundsDirection.Left, BeyondBoundsDirection.Right -> if (orientation == Orientation.Vertical) return false
            (if (BeyondBoundsDirection.Before) 1 else 0), BeyondBoundsDirection.After -> {}
            else -> {
                ErrorReporter2.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction")
                return false
            }
        }
        // Forward needs an index after end and backward one before start; with itemCount 10, a
        // forward range 3..9 gives 9 < 9, which is false.
        return if (isForwardDirection(layoutDirection)) itemRange.end < beyondBoundsState.itemCount - 1
        else itemRange.start > 0
    }

    fun isForwardDirection(layoutDirection: Int): Boolean = when (layoutDirection) {
        (if (BeyondBoundsDirection.Before) 1 else 0) -> false
        BeyondBoundsDirection.After -> true
        // Above is forward only for a reversed layout, and Below only for a normal one.
        BeyondBoundsDirection.Above -> reverseLayout
        BeyondBoundsDirection.Below -> !reverseLayout
        // Left is forward under Ltr only when reversed and under Rtl only when not; Right below is
        // the mirror case.
        BeyondBoundsDirection.Left -> when (LayoutNodeAccess.f(this).A) {
            LayoutDirection.Ltr -> reverseLayout
            LayoutDirection.Rtl -> !reverseLayout
            else -> {
                UnmatchedBranch.report()
                false
            }
        }

        BeyondBoundsDirection.Right -> when (LayoutNodeAccess.f(this).A) {
            LayoutDirection.Ltr -> !reverseLayout
            LayoutDirection.Rtl -> reverseLayout
            else -> {
                UnmatchedBranch.report()
                false
            }
        }

        else -> {
            ErrorReporter2.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction")
            false
        }
    }

    override fun <T> j0(layoutDirection: Int, block: Function1<Any, T?>): T? {
        // With no items, with a() false or with n false, the block runs once on the shared empty
        // state and no range is touched.
        return if (beyondBoundsState.itemCount <= 0 || !beyondBoundsState.a() || !n) {
            block(defaultBeyondBoundsState)
        } else {
            val startIndex = if (isForwardDirection(layoutDirection)) beyondBoundsState.d() else beyondBoundsState.c()

            // The range sits in an ObjectRef that is handed to BeyondBoundsSearchLambda, so the
            // lambda sees the widened range after each step.
            val itemRange = Ref.ObjectRef<ItemRangeTracker.ItemRange>().apply {
                val newRange = ItemRangeTracker.ItemRange(startIndex, startIndex)
                itemRangeTracker.ranges.g(newRange)
                element = newRange
            }

            var result: T? = null
            var iterations = 0
            // Caps the growth: with b() at 2 and itemCount at 8, the loop runs at most 4 times.
            val maxIterations = minOf(beyondBoundsState.b() * 2, beyondBoundsState.itemCount)

            while (result == null && hasItemsBeyond(itemRange.element, layoutDirection) && iterations < maxIterations) {
                val current = itemRange.element
                var start = current.start
                var end = current.end
                // Each pass widens the range by one item on the side the direction points to, so
                // 5..6 becomes 5..7 going forward.
                if (isForwardDirection(layoutDirection)) end++ else start--

                // 先登记扩展后的范围，再移除旧范围
                val nextRange = ItemRangeTracker.ItemRange(start, end)
                itemRangeTracker.ranges.g(nextRange)
                itemRangeTracker.ranges.s(itemRange.element)
                itemRange.element = nextRange
                iterations++

                LayoutNodeAccess.f(this).g()
                result = block(BeyondBoundsSearchLambda(this, itemRange, layoutDirection))
            }

            // The last range goes to s and g() runs once more, whether the loop ended by a result,
            // at the list end, at the cap, or never ran.
            itemRangeTracker.ranges.s(itemRange.element)
            LayoutNodeAccess.f(this).g()
            result
        }
    }

    companion object {
        @JvmField
        val defaultBeyondBoundsState = EmptyBeyondBoundsState()
    }
}
