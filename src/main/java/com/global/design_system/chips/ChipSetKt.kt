/*
 * Renders a horizontal, scrollable row of chips with one selected index, and keeps the selected
 * chip scrolled toward the middle of the window. ChipSet, ChipSetData and ChipSetStrings turn
 * their input into a ChipItem list, and each of them reaches ChipSetInternal, which draws each
 * chip and reports taps by position. ScrollToSelection reads the window width and reruns
 * scrollToCenter each time the selected index changes.
 */
package com.global.design_system.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.runtime.snapshotFlow
import androidx.window.layout.WindowMetricsCalculator
import com.global.design_system.theme.DesignSystem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Composable
fun ChipSet(
    modifier: Modifier = Modifier,
    list: List<ChipItem>,
    index: Int,
    onSelectionChange: (Int) -> Unit,
    onItemClick: (Int) -> Unit = { },
) {
    ChipSetInternal(
        modifier = modifier,
        list = list,
        index = index,
        onSelectionChange = onSelectionChange,
        onItemClick = onItemClick
    )
}

@Composable
fun ChipSetData(
    modifier: Modifier = Modifier,
    list: List<ChipData>,
    index: Int,
    onSelectionChange: (Int) -> Unit,
    onItemClick: (Int) -> Unit = { },
) {
    ChipSet(
        modifier = modifier,
        list = list.toChipItems(),
        index = index,
        onSelectionChange = onSelectionChange,
        onItemClick = onItemClick
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChipSetInternal(
    modifier: Modifier = Modifier,
    list: List<ChipItem>,
    index: Int,
    onSelectionChange: (Int) -> Unit,
    onItemClick: (Int) -> Unit = { },
) {
    // An empty list draws nothing and skips the scroll effect, so no scroll is ever aimed at an
    // index that has no item.
    if (list.isEmpty()) return

    val listState = rememberLazyListState()
    ScrollToSelection(listState, index)


    LazyRow(
        modifier = modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("filter_chip_row")
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the first and last chips get x4 outer padding, which gives the row's ends a margin;
        // a single chip gets both.
        itemsIndexed(list) { idx, item ->
            val startPadding = if (idx == 0) DesignSystem.spacing.x4 else DesignSystem.spacing.x0
            val endPadding =
                if (idx == list.size - 1) DesignSystem.spacing.x4 else DesignSystem.spacing.x0
            // Selection is a plain position compare, so an index outside the list selects no chip.
            // Both callbacks report the chip's position, one for a selection change and one for a
            // tap under the chip.
            CompoundChip(
                modifier = Modifier.padding(start = startPadding, end = endPadding),
                item = item,
                selected = index == idx,
                onClick = { onSelectionChange(idx) },
                onUnderChipClick = { onItemClick(idx) }
            )
        }
    }
}

@Composable
fun ChipSetStrings(
    modifier: Modifier = Modifier,
    list: List<String>,
    index: Int,
    onSelectionChange: (Int) -> Unit,
) {
    // No item-click handler is passed here, so taps on the under chips do nothing.
    val chipItems = list.map { ChipItem(it) }
    ChipSet(
        modifier = modifier,
        list = chipItems,
        index = index,
        onSelectionChange = onSelectionChange
    )
}


@Composable
fun ScrollToSelection(listState: LazyListState, selectedIndex: Int) {
    val context = LocalContext.current
    // This is the whole window width in pixels, not the row's own width, so the centering below
    // assumes the row spans the window.
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
    val screenWidth = metrics.bounds.width().toFloat()

    // The effect is keyed only on selectedIndex, so a change in window width alone does not rerun
    // the scroll.
    LaunchedEffect(selectedIndex) {
        scrollToCenter(listState, selectedIndex, screenWidth)
    }
}

// Brings the selected item into view, waits until it is laid out, then scrolls so it sits at the screen center.
private suspend fun scrollToCenter(
    listState: LazyListState,
    selectedIndex: Int,
    screenWidth: Float,
) {

    val visibleItems = listState.layoutInfo.visibleItemsInfo
    // It jumps only when the item is off screen, so a selection that is already visible animates
    // from where the row stands.
    if (visibleItems.isEmpty() || visibleItems.none { it.index == selectedIndex }) {
        listState.scrollToItem(selectedIndex)
    }

    // This suspends until a layout pass includes the selected item, so its measured size is known
    // before the offset is computed.
    val selectedItem =
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.find { it.index == selectedIndex } }
            .filterNotNull().first()

    val itemCenter = screenWidth / 2f
    // For example, with a 1080 px window and a 200 px item: 540 - 100 = 440. The offset of -440
    // then places the item's start 440 px in from the viewport start, which centers it.
    val viewportCenter = (itemCenter - selectedItem.size / 2).toInt()

    listState.animateScrollToItem(selectedIndex, -viewportCenter)
}
