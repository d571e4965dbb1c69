/*
 * Renders a brand hub: a horizontal pager of brand pages under a collapsing top bar, with either a
 * brand wheel row or a two-station row on top, plus pull-to-refresh. The pager's page count is the
 * brand count times 1000, and it starts at a middle page, so swiping seems endless; absolute page
 * indices map back to brands by modulo. In wheel mode, two snapshot-flow collectors keep the wheel
 * and the pager in step, each driving the other through the sync helpers at the bottom. Both
 * collectors stay idle until the wheel's one-time initial scroll sets didScrollToInitialPage.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.brand.BrandDescription
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.compose.chipScrollConnection
import com.global.layout.views.page.block.compose.isNestedNav
import com.global.layout.views.page.block.compose.isNotNestedNav
import com.global.ui_components.appbar.topAppBarHeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope as DependencyScope
import kotlin.math.abs
import kotlin.math.max

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun BrandHubContent(
    state: BrandHubState,
    onBackClick: (() -> Unit)? = null,
    sideEffects: Flow<BrandHubSideEffects>,
    viewModelFactory: (brandDescription: BrandDescription, scope: DependencyScope) -> PageViewModel,
    onIntent: (BrandHubIntent) -> Unit,
) {

    val twoStationsBrandHubEnabled = state.isTwoStationsBrandHubEnabled
    val pageCount = state.brands.size * 1000 // Infinite scroll 1000 times through the entire collection
    // Because pageCount is brands.size * 1000 and 1000 is even, pageCount / 2 is always a multiple
    // of brands.size. So this page maps to initialBrandIndex: with 5 brands, 5000 / 2 + 2 = 2502,
    // and 2502 % 5 = 2.
    val middlePage = (pageCount / 2) + state.initialBrandIndex

    val coroutineScope = rememberCoroutineScope()

    // Make the two rows act as if they are in sync by adding a number of middle items before and after the list to allow scrolling infinitely.
    val topRowState = rememberLazyListState()
    val pagerState = rememberPagerState(initialPage = middlePage) { pageCount }

    // Pixel width of the display; the sync helpers use it only as the upper clamp for the spacing
    // between wheel items.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    // Gates both sync collectors; nothing syncs until the wheel has been positioned on the initial
    // page.
    val didScrollToInitialPage = remember { mutableStateOf(false) }
    val heightOfWheelInPx = with(LocalDensity.current) { 72.dp.toPx() }
    val heightOffsetLimitInPx = with(LocalDensity.current) { 72.dp.toPx() } * -1f
    // Syncing applies only to the wheel; the two-station row reads pagerState directly instead.
    if (!twoStationsBrandHubEnabled) {
        // When Top Row is interacted sync the Pager to the state of the TopRow.
        LaunchedEffect(topRowState) {
            // Row-to-pager syncing runs only while the row itself is scrolling, and pager-to-row
            // syncing only while it is not. This keeps each direction from re-triggering the other
            // in a loop.
            snapshotFlow { topRowState.firstVisibleItemScrollOffset }.collect {
                if (didScrollToInitialPage.value && topRowState.isScrollInProgress) {
                    // Each offset change launches a separate coroutine that moves the pager to
                    // match the row.
                    coroutineScope.syncBottomPageWithTopRow(topRowState, screenWidth, pagerState)
                }
            }
        }

        // When the pager is scrolled, ensure the TopRow is displayed in sync
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPageOffsetFraction }.collect {
                if (didScrollToInitialPage.value && !topRowState.isScrollInProgress) {
                    coroutineScope.syncTopRowWithBottomPage(topRowState, screenWidth, pagerState, heightOfWheelInPx)
                }
            }
        }
    }


    // The lower limit is -72dp in pixels, the same extent used for the wheel.
    val scrollBehavior = collapsingTopAppBarScrollBehavior(rememberTopAppBarState(heightOffsetLimitInPx))

    // These three states mirror the scroll behavior's values, with truncation to Int for the
    // offsets. Child lambdas such as pageStart and pageEnd read them when invoked rather than
    // capturing a value.
    val scrollOffset = remember { mutableIntStateOf(0) }
    val contentOffset = remember { mutableIntStateOf(0) }
    LaunchedEffect(scrollBehavior.state.heightOffset) {
        snapshotFlow { scrollBehavior.state.heightOffset }
            .collect { scrollOffset.intValue = it.toInt() }
    }
    LaunchedEffect(scrollBehavior.state.contentOffset) {
        snapshotFlow { scrollBehavior.state.contentOffset }.collect { contentOffset.intValue = it.toInt() }
    }
    val collapsedFraction = remember { mutableFloatStateOf(0F) }
    LaunchedEffect(scrollBehavior.state.collapsedFraction) {
        snapshotFlow { scrollBehavior.state.collapsedFraction }.collect { collapsedFraction.floatValue = it }
    }

    // Serves as the refreshing flag: set when the user pulls, and cleared only when BrandPager
    // calls clearPullToRefreshState.
    var didScroll by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = didScroll,
        onRefresh = {
            didScroll = true
            onIntent(BrandHubIntent.RefreshBrandPagesIntent)
        },
    )

    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .chipScrollConnection()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize()
            .background(DesignSystem.color.backgroundSecondaryDefault),
        contentAlignment = Alignment.TopCenter,
    ) {
        BrandPager(
            brandHubState = state,
            sideEffects = sideEffects,
            pagerState = pagerState,
            isAnimatingScroll = false,
            horizontalSwipingEnabled = scrollBehavior.state.heightOffset == 0F,
            pageFraction = { collapsedFraction.floatValue },
            pageStart = { contentOffset.intValue },
            pageEnd = { scrollOffset.intValue },
            onPageAutoScrolledToTop = { scrollBehavior.state.heightOffset = 0F },
            pageViewModel = viewModelFactory,
            clearPullToRefreshState = { didScroll = false },
        )
        BrandHubTopAppBar(
            onNavigateBack = onBackClick,
            showMyStationsButton = !twoStationsBrandHubEnabled && state.showMyStationsButton && isNotNestedNav,
            showSearch = state.topBarActions.showSearch,
            showLibrary = state.topBarActions.showMyLibrary,
            hasBackground = twoStationsBrandHubEnabled,
            onIntent = onIntent,
        )

        val topAppBarBottomY = topAppBarHeight / 2F + statusBarHeight()
        // Full Brand Logo
        if (isNestedNav) {
            // currentPage is an absolute index; getBrand reduces it modulo the brand count.
            val brand = state.getBrand(pagerState.currentPage)

            BrandLogoItem(
                brand,
                modifier = Modifier
                    .graphicsLayer {
                        // The logo follows the bar's height offset. It is then pushed down by up
                        // to topAppBarBottomY in pixels in proportion to the collapsed fraction:
                        // none at 0, the full amount at 1.
                        translationY = scrollOffset.intValue + topAppBarBottomY.toPx() * collapsedFraction.floatValue
                    }
                    .padding(top = topAppBarHeight)
                    .height(32.dp),
            )
        }

        if (twoStationsBrandHubEnabled) {
            TwoStationsRow(
                state = state,
                pagerState = pagerState,
                getRowOffset = { scrollOffset.intValue },
                getScrollProgressBlocking = { collapsedFraction.floatValue },
            )
        } else {
            BrandsWheel(
                state = state,
                topRowState = topRowState,
                absolutePagerIndex = pagerState.currentPage,
                zoomFraction = { collapsedFraction.floatValue },
                getInsetsBottom = { scrollOffset.intValue },
            )

            val theHeightOfTheWheelInPx = with(LocalDensity.current) { 72.dp.toPx() }
            // derivedStateOf means this scope only reacts when the index itself changes, not on
            // every scroll pixel.
            val firstVisibleItemIndex = remember { derivedStateOf { topRowState.firstVisibleItemIndex } }
            if (!didScrollToInitialPage.value && firstVisibleItemIndex.value != 0) {
                // Scroll TopRow to the correct Brand for the initial index
                LaunchedEffect(Unit) {
                    // A negative offset moves the item away from the viewport start. For example,
                    // with a 1000 px viewport and a 144 px wheel extent, the offset is -(500 - 72)
                    // = -428, which puts the item's middle at 500.
                    val initialOffset =
                        ((topRowState.layoutInfo.viewportEndOffset - topRowState.layoutInfo.viewportStartOffset) / 2 -
                            theHeightOfTheWheelInPx / 2F) * -1F
                    // A viewportEndOffset of 0 means the row has not been measured yet, so the
                    // scroll is skipped.
                    if (topRowState.layoutInfo.viewportEndOffset != 0) {
                        coroutineScope.launch {
                            // Row item indices are used as absolute pager indices here; the sync
                            // helpers rely on this same correspondence.
                            topRowState.scrollToItem(pagerState.currentPage, initialOffset.toInt())
                        }
                    }
                    // The flag is set whether or not the scroll was launched, which enables both
                    // sync collectors.
                    didScrollToInitialPage.value = true
                }
            }
        }

        PullRefreshIndicator(
            refreshing = didScroll,
            state = pullRefreshState,
            modifier = Modifier
                .padding(top = fullTopBarHeight())
                .align(Alignment.TopCenter),
        )
    }
}

/**
 * Maps an absolute pager index to a brand by modulo, e.g. 2503 with 5 brands gives brands[3].
 * brands must be non-empty, since % 0 on Int throws ArithmeticException.
 */
fun BrandHubState.getBrand(absolutePageIndex: Int): BrandItem = brands[absolutePageIndex % brands.size]

/**
 * Returns half the span between viewport end and start offsets, which serves as the center
 * position that item offsets are compared against.
 */
fun LazyListState.viewPortCenter(): Int {
    return (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2
}

/**
 * Picks the visible item whose center (offset + size / 2) is nearest viewPortCenter. Items
 * entirely before the start or past the end score Integer.MAX_VALUE. Example: center 500, item
 * offset 440 and size 120 give distance 0. With no visible items, it falls back to
 * firstVisibleItemIndex.
 */
private fun LazyListState.getCenteredItemIndex(): Int {
    val items: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo

    // Visible item whose center is closest to the viewport center
    val selected = items.minByOrNull { item ->
        if (item.offset + item.size > 0 && item.offset <= layoutInfo.viewportEndOffset) {
            abs(item.size / 2 + item.offset - viewPortCenter())
        } else {
            Integer.MAX_VALUE
        }
    }
    return selected?.index ?: firstVisibleItemIndex
}

/**
 * The index is a position within visibleItemsInfo, not an item index; an out-of-range position
 * yields 0.
 */
private fun LazyListState.getItemOffset(index: Int): Int {
    val items: List<LazyListItemInfo> = layoutInfo.visibleItemsInfo
    return items.getOrNull(index)?.offset ?: 0
}

/**
 * Unlike getItemOffset, this matches on the item's real index and yields 0 when that item isn't
 * visible.
 */
private fun getItemOffsetAtIndex(index: Int, listState: LazyListState): Int {
    return listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.offset ?: 0
}

/**
 * Looks up by position within visibleItemsInfo; returns 0 when out of range.
 */
private fun LazyListState.getItemWidth(index: Int): Int {
    return layoutInfo.visibleItemsInfo.getOrNull(index)?.size ?: 0
}

/**
 * Moves the pager to the wheel item nearest the center, with an offset fraction taken from how far
 * that item sits from the centered slot. With left and middleRight as built here, both gaps equal
 * spacing / 2, so the expression reduces to -(offsetAtIndex - middleLeft) / spacing, clamped to
 * ±0.5.
 */
private fun CoroutineScope.syncBottomPageWithTopRow(topRowState: LazyListState, screenWidth: Int, pagerState: PagerState) {
    launch {
        val currentItem: Int = topRowState.getCenteredItemIndex()
        val offsetAtIndex: Float = getItemOffsetAtIndex(currentItem, topRowState).toFloat()

        val middle = topRowState.layoutInfo.visibleItemsInfo.size / 2
        val itemWidth = topRowState.getItemWidth(middle)
        val offsetStart = topRowState.getItemOffset(middle)
        val offsetEnd = topRowState.getItemOffset(middle + 1)

        // Spacing is the distance between the starts of the middle visible item and the next one.
        // Clamping to at least 1 keeps the later divisor (spacing / 2) nonzero.
        val spacing: Float = abs(offsetStart - offsetEnd).coerceIn(1, screenWidth).toFloat()
        val center = topRowState.viewPortCenter().toFloat()
        val left = center - (spacing / 2F + itemWidth / 2)
        val middleLeft = center - itemWidth / 2
        val middleRight = left + spacing
        // Example: center 500 and itemWidth 100 give middleLeft 450; with spacing 120 and the item
        // at offset 480, the fraction is -(30 / 120) = -0.25.
        pagerState.scrollToPage(
            currentItem,
            ((((offsetAtIndex - middleLeft) / max(middleLeft - left, middleRight - middleLeft) + 1).times(0.5F) - 0.5F) * -1F)
                .coerceIn(-0.5F, 0.5F),
        )
    }
}

/**
 * Inverse of syncBottomPageWithTopRow: scrolls the wheel to the pager's current page. The offset
 * is interpolated between the centered position and one spacing further, by
 * currentPageOffsetFraction. At the call site, the last argument is the 72dp wheel extent.
 */
private fun CoroutineScope.syncTopRowWithBottomPage(topRowState: LazyListState, screenWidth: Int, pagerState: PagerState, heightOffsetLimitInPx: Float) {
    launch {
        val middle = topRowState.layoutInfo.visibleItemsInfo.size / 2
        val offsetStart = topRowState.getItemOffset(middle)
        val offsetEnd = topRowState.getItemOffset(middle + 1)
        val spacing: Float = abs(
            (offsetStart - offsetEnd),
        ).coerceIn(1, screenWidth).toFloat()
        val bottomRowWidth = topRowState.layoutInfo.viewportEndOffset - topRowState.layoutInfo.viewportStartOffset

        // Subtracting half of the passed extent centers an item of that extent. With a 1000 px row
        // and 144 px, bottomRowStart is -428; with spacing 120 and fraction 0.5, the target offset
        // is -368.
        val center = (bottomRowWidth / 2) - (heightOffsetLimitInPx / 2F)
        val bottomRowStart = ((center) * -1F)
        val offset = bottomRowStart + spacing
        val targetOffset = lerp(bottomRowStart, offset, pagerState.currentPageOffsetFraction)
        // The page is clamped to the row's item range before scrolling.
        val targetIndex = pagerState.currentPage
            .coerceIn(0, topRowState.layoutInfo.totalItemsCount - 1)
        topRowState.scrollToItem(targetIndex, targetOffset.toInt())
    }
}
