/*
 * Adapts a lazy list's layout info to CacheWindowScope. The lateinit layoutInfo and state must
 * both be set before any method is called. The class maps flat positions across itemsBefore,
 * visibleItems and itemsAfter to item indices and keys. It widens the visible range by
 * beyondBoundsItemCount and clamps the result to the list. It measures how far the edge items
 * extend past the viewport, and it asks the prefetch state to prefetch items.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.CacheWindowScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.unit.Density

import kotlin.jvm.functions.Function2

class LazyCacheWindowScope(
    private val itemCountProvider: () -> Int
) : CacheWindowScope {

    lateinit var layoutInfo: LazyListLayoutInfo2
    lateinit var state: LazyLayoutPrefetchState

    override fun a(): Boolean = !layoutInfo.visibleItems().isEmpty()

    override fun b(): Int = itemCountProvider()

    /**
     * Prefetches item i using the layout's child constraints and wraps the single result in a
     * list.
     */
    override fun c(i: Int, function: Function2<*, *, *>): List<*> {
        val constraints = layoutInfo.childConstraints
        return listOf(
            state.a(i, constraints, true, LazyCacheWindowScope_ranges_lambdaCompute(function, this, 7))
        )
    }

    override fun d(): Int {
        if (layoutInfo.visibleItems().isEmpty()) return -1
        // The value is computed as a Long before clamping. For example, a first visible index of 3
        // with 5 beyond-bounds items gives -2, which is clamped to 0.
        val first = (layoutInfo.visibleItems().first() as LazyItemInfo).index.toLong() - layoutInfo.beyondBoundsItemCount
        return if (first < 0) 0 else first.toInt()
    }

    /**
     * Positions run through itemsBefore, then visibleItems, then itemsAfter. With 2 items before
     * and 3 visible, position 4 is visible[2] and position 5 is itemsAfter[0].
     */
    override fun e(i: Int): Int {
        val headerCount = layoutInfo.itemsBefore().size
        val visibleCount = layoutInfo.visibleItems().size
        return when {
            i < headerCount -> (layoutInfo.itemsBefore()[i] as LazyItemInfo).index
            i >= headerCount && i < visibleCount + headerCount -> (layoutInfo.visibleItems()[i - headerCount] as LazyItemInfo).index
            i >= headerCount + visibleCount -> (layoutInfo.itemsAfter()[i - visibleCount - headerCount] as LazyItemInfo).index
            else -> -1
        }
    }

    override fun f(): Int {
        val headerCount = layoutInfo.itemsBefore().size
        val visibleCount = layoutInfo.visibleItems().size
        return headerCount + visibleCount + layoutInfo.itemsAfter().size
    }

    /**
     * Returns its argument unchanged.
     */
    override fun g(i: Int): Int = i

    override fun getDensity(): Density = layoutInfo.density

    override fun h(): Int {
        if (layoutInfo.visibleItems().isEmpty()) return -1
        // For example, a last visible index of 10 plus 2 beyond-bounds items gives 12. With 11
        // items, lastIndex is 10, so the method returns 10.
        val last = (layoutInfo.visibleItems().last() as LazyItemInfo).index.toLong() + layoutInfo.beyondBoundsItemCount
        val lastIndex = b() - 1L
        return if (last > lastIndex) lastIndex.toInt() else last.toInt()
    }

    /**
     * Returns how far the first visible item starts before the viewport start. An offset of -30
     * with a start offset of 0 gives 30, and any positive difference gives 0.
     */
    override fun i(): Int {
        if (layoutInfo.visibleItems().isEmpty()) return 0
        val first = (layoutInfo.visibleItems().first() as LazyItemInfo).offset
        val scrollBackAreaStart = -layoutInfo.viewportStartOffset
        val diff = first + scrollBackAreaStart
        return Math.abs(if (diff > 0) 0 else diff)
    }

    /**
     * Every item reports the same size, whatever i is.
     */
    override fun j(i: Int): Int = layoutInfo.itemSize

    override fun k(): Int = ReceiverRegistrar.mainAxisViewportSize(layoutInfo)

    /**
     * Returns the absolute distance between the end of the last visible item (including one item
     * spacing) and the viewport end offset.
     */
    override fun l(): Int {
        if (layoutInfo.visibleItems().isEmpty()) return 0
        val last = (layoutInfo.visibleItems().last() as LazyItemInfo).offset
        val end = last + layoutInfo.itemSize + layoutInfo.itemSpacing
        val highestVisibleAreaEnd = layoutInfo.viewportEndOffset
        return Math.abs(end - highestVisibleAreaEnd)
    }

    /**
     * Returns -1 when nothing is visible, even if the item count is positive.
     */
    override fun m(): Int {
        if (layoutInfo.visibleItems().isEmpty()) return -1
        return b() - 1
    }

    override fun n(i: Int): Any? {
        val headerCount = layoutInfo.itemsBefore().size
        val visibleCount = layoutInfo.visibleItems().size
        return when {
            i < headerCount -> (layoutInfo.itemsBefore()[i] as LazyItemInfo).key
            i >= headerCount && i < visibleCount + headerCount -> (layoutInfo.visibleItems()[i - headerCount] as LazyItemInfo).key
            i >= headerCount + visibleCount -> (layoutInfo.itemsAfter()[i - visibleCount - headerCount] as LazyItemInfo).key
            else -> androidx.compose.foundation.lazy.layout.b.c
        }
    }
}
