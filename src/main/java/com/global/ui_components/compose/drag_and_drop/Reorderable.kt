package com.global.ui_components.compose.drag_and_drop

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex
import kotlinx.coroutines.flow.collectLatest

/** An item of a reorderable list: its index in the list and its key. */
data class ItemPosition(val index: Int, val key: Any?)

/**
 * Drag-to-reorder state of a lazy list. While an item is dragged it follows the pointer; each time
 * its centre passes over another item that canDragOver (target, dragged) accepts, onMove(from, to)
 * is called so the caller can move it in its data. onDragEnd gets the start and end indexes.
 */
@Stable
class ReorderableLazyListState(
    val listState: LazyListState,
    private val onMove: (ItemPosition, ItemPosition) -> Unit,
    private val canDragOver: ((ItemPosition, ItemPosition) -> Boolean)?,
    private val onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)?,
) {
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    val isDragging: Boolean get() = draggingItemKey != null

    private var dragDelta by mutableFloatStateOf(0f)
    private var dragStartOffset = 0
    private var dragStartIndex = -1
    private var lastMoveLayout: LazyListLayoutInfo? = null

    private val draggingItemInfo: LazyListItemInfo?
        get() = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == draggingItemKey }

    /** How far the item with [key] is drawn from where the list lays it out. */
    fun offsetOf(key: Any?): Float {
        if (key == null || key != draggingItemKey) return 0f
        val info = draggingItemInfo ?: return 0f
        return dragStartOffset + dragDelta - info.offset
    }

    internal fun startDrag(key: Any?) {
        val info = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } ?: return
        draggingItemKey = key
        dragStartIndex = info.index
        dragStartOffset = info.offset
        dragDelta = 0f
    }

    internal fun drag(deltaY: Float) {
        if (!isDragging) return
        dragDelta += deltaY
        moveOverTarget()
    }

    internal fun endDrag() {
        if (!isDragging) return
        val endIndex = draggingItemInfo?.index ?: dragStartIndex
        draggingItemKey = null
        dragDelta = 0f
        onDragEnd?.invoke(dragStartIndex, endIndex)
    }

    /** Scrolls the list when the dragged item is held past its top or bottom edge. */
    internal suspend fun scrollTowardsEdge() {
        val info = draggingItemInfo ?: return
        val layout = listState.layoutInfo
        val top = info.offset + offsetOf(info.key)
        val bottom = top + info.size
        val overshoot = when {
            top < layout.viewportStartOffset -> top - layout.viewportStartOffset
            bottom > layout.viewportEndOffset -> bottom - layout.viewportEndOffset
            else -> return
        }
        // At most a tenth of the item per frame, so the list does not jump.
        val step = overshoot.coerceIn(-info.size / 10f, info.size / 10f)
        // The dragged item stays under the pointer; only the items under it move.
        listState.scrollBy(step)
        moveOverTarget()
    }

    private fun moveOverTarget() {
        val layout = listState.layoutInfo
        if (layout === lastMoveLayout) return
        val dragged = draggingItemInfo ?: return
        val centre = dragged.offset + offsetOf(dragged.key) + dragged.size / 2f
        val target = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.key != dragged.key && centre >= it.offset && centre < it.offset + it.size
        } ?: return
        val from = ItemPosition(dragged.index, dragged.key)
        val to = ItemPosition(target.index, target.key)
        if (canDragOver?.invoke(to, from) != false) {
            lastMoveLayout = layout
            onMove(from, to)
        }
    }
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    canDragOver: ((ItemPosition, ItemPosition) -> Boolean)? = null,
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
): ReorderableLazyListState = remember(listState) {
    ReorderableLazyListState(listState, onMove, canDragOver, onDragEnd)
}

/**
 * Put on the list of a reorderable state: while an item is dragged past the list's edge, the list
 * scrolls towards it.
 */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = composed {
    LaunchedEffect(state) {
        snapshotFlow { state.isDragging }.collectLatest { dragging ->
            while (dragging) {
                withFrameNanos { }
                state.scrollTowardsEdge()
            }
        }
    }
    this
}

private val LocalReorderableItemKey = compositionLocalOf<Any?> { null }

/**
 * An item that can be dragged to a new place: [key] must be the key the list gives the item. The
 * dragged item is drawn above the others, following the pointer.
 */
@Composable
fun LazyItemScope.ReorderableItem(
    state: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = key != null && state.draggingItemKey == key
    Box(
        modifier = modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = state.offsetOf(key) },
    ) {
        CompositionLocalProvider(LocalReorderableItemKey provides key) {
            content(isDragging)
        }
    }
}

/**
 * The drag handle of the ReorderableItem it is in: dragging it moves the item.
 */
fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = composed {
    val key = LocalReorderableItemKey.current
    pointerInput(state, key) {
        detectDragGestures(
            onDragStart = { state.startDrag(key) },
            onDragEnd = { state.endDrag() },
            onDragCancel = { state.endDrag() },
        ) { change, dragAmount ->
            change.consume()
            state.drag(dragAmount.y)
        }
    }
}
