/*
 * Draws the brand hub's wheel, a horizontal row of logos under the top bar whose logos shrink,
 * sink and fade with distance from the row's centre and with the page's zoom. BrandsWheel converts
 * fixed dp sizes to pixels and passes them, with the shared topRowState, to BrandHubListContent,
 * which builds the repeated items. Flings go through a snap-to-centre behaviour with their
 * velocity cut to 30%. A logo tap launches selectBrand, which animates that logo to the centre
 * only if it is currently laid out.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import com.global.layout.views.page.block.compose.brandHubChipSetGap
import com.global.layout.views.page.block.compose.isNestedNav

import kotlinx.coroutines.launch

/**
 * getInsetsBottom is read inside the offset lambda, so inset changes move the row at layout time
 * without recomposing it; zoomFraction is read here for scrolling and again per item while
 * drawing.
 */
@Composable
fun BrandsWheel(
    state: BrandHubState,
    topRowState: LazyListState,
    absolutePagerIndex: Int,
    zoomFraction: () -> Float,
    getInsetsBottom: () -> Int,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Together offset and scaleOffset are the 22 dp a logo would drop at scale 0; at the 0.5
    // minimum it drops 11 dp.
    val offset = with(density) { 10.dp.toPx() }
    val scaleOffset = with(density) { 12.dp.toPx() }
    val boundingBoxWidth = with(density) { 41.dp.toPx() }
    val boundingBoxHeight = with(density) { 45.dp.toPx() }
    // Logos shrink to 0.666 scale by radius from the centre and to 0.5 by tail.
    val radius = with(density) { 72.dp.toPx() }
    val itemSide = with(density) { 8.dp.toPx() }
    val itemWidth = with(density) { 64.dp.toPx() }
    val tail = with(density) { 128.dp.toPx() }

    val isLandscape = isNestedNav

    val arcHeight = 72.dp

    // The top bar height plus the chip-set gap puts the row just below the chips; the bottom inset
    // is then added as a further downward offset.
    val yOffset =
        fullTopBarHeight() + brandHubChipSetGap()

    LazyRow(
        modifier = Modifier
            .padding(top = yOffset)
            .offset { IntOffset(x = 0, y = getInsetsBottom()) }
            .width(380.dp)
            .height(arcHeight)
            .background(Color.Transparent),
        state = topRowState,
        // The wheel can only be scrolled by hand while the page is not fully zoomed
        userScrollEnabled = zoomFraction() != 1f,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        flingBehavior = rememberFlingBehaviorMultiplier(
            multiplier = 0.3f,
            flingBehavior = rememberSnapFlingBehavior(topRowState, SnapPosition.Center)
        )
    ) {
        BrandHubListContent(
            absolutePagerIndex = absolutePagerIndex,
            topRowState = topRowState,
            zoomFraction = zoomFraction,
            itemSide = itemSide,
            itemWidth = itemWidth,
            tail = tail,
            radius = radius,
            offset = offset,
            boundingBoxHeight = boundingBoxHeight,
            scaleOffset = scaleOffset,
            boundingBoxWidth = boundingBoxWidth,
            state = state,
            isLandscape = isLandscape,
            onLogoClick = { absolutePageIndex ->
                scope.launch {
                    // The launch uses the composition's scope, so the scroll animation is
                    // cancelled if BrandsWheel leaves composition.
                    selectBrand(topRowState, absolutePageIndex)
                }
            }
        )
    }
}

/**
 * Keyed on both arguments, so the same wrapper survives recompositions until the multiplier or
 * base behaviour changes.
 */
@Composable
fun rememberFlingBehaviorMultiplier(
    multiplier: Float,
    flingBehavior: FlingBehavior
): FlingBehavior = remember(
    multiplier,
    flingBehavior
) {
    FlingBehaviourMultiplier(
        multiplier = multiplier,
        baseFlingBehavior = flingBehavior
    )
}

/**
 * The negative offset places the item's start half its size before the viewport centre, e.g.
 * centre 540 px and size 200 px give -440, so the item spans 440 to 640. An item not in
 * visibleItemsInfo is left alone.
 */
suspend fun selectBrand(topRowState: LazyListState, absolutePageIndex: Int) {
    topRowState.layoutInfo
        .visibleItemsInfo
        .firstOrNull { it.index == absolutePageIndex }
        ?.let {
            topRowState.animateScrollToItem(
                absolutePageIndex,
                scrollOffset = -(topRowState.viewPortCenter() - it.size / 2)
            )
        }
}

/**
 * The wheel's logos, repeated like the pager's pages. A logo shrinks and fades with its distance
 * from the row's centre (full size within [radius], half size beyond [tail]) and as the page zooms
 * in; the logo of the pager's page is drawn fully opaque. A tap hands the logo's index to
 * [onLogoClick].
 */
internal fun LazyListScope.BrandHubListContent(
    absolutePagerIndex: Int,
    topRowState: LazyListState,
    zoomFraction: () -> Float,
    itemSide: Float,
    itemWidth: Float,
    tail: Float,
    radius: Float,
    offset: Float,
    boundingBoxHeight: Float,
    scaleOffset: Float,
    boundingBoxWidth: Float,
    state: BrandHubState,
    isLandscape: Boolean,
    onLogoClick: (Int) -> Unit,
) {
    // The row opens on item 0: it is brought to the pager's page, which BrandHubContent then centres.
    if (topRowState.firstVisibleItemIndex == 0) topRowState.requestScrollToItem(absolutePagerIndex)
    // Indices run to 1000 times the brand count, so the row can be scrolled far without reaching
    // an end; an empty brand list gives no items.
    items(count = state.brands.size * 1000) { index ->
        Box(
            modifier = Modifier
                .size(72.dp)
                .graphicsLayer {
                    // This block runs while drawing, so reading layout info here updates scale and
                    // alpha on scroll without recomposing the item.
                    val item = topRowState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                    // Pixel distance from the item's centre to viewPortCenter(); an item not yet
                    // laid out counts as tail away and gets the smallest scale.
                    val distance = item?.let { kotlin.math.abs(it.offset + it.size / 2 - topRowState.viewPortCenter()).toFloat() } ?: tail
                    // With radius 72 dp and tail 128 dp, a distance of 36 dp gives 0.833, 100 dp
                    // gives 0.583 ((100-72)/56 = 0.5 of the way from 0.666 to 0.5), and from 128
                    // dp on the scale stays 0.5.
                    val distanceScale = if (distance < radius) lerp(1f, 0.666f, distance / radius)
                        else lerp(0.666f, 0.5f, ((distance - radius) / (tail - radius)).coerceIn(0f, 1f))
                    val zoom = zoomFraction()
                    // Full zoom multiplies by a further 0.444, so a centred logo ends at 0.444.
                    scaleX = distanceScale * lerp(1f, 0.444f, zoom)
                    scaleY = scaleX
                    // Logos away from the centre drop along the wheel's arc.
                    translationY = lerp(0f, offset + scaleOffset, 1f - distanceScale)
                    // Alpha fades over the first half of the zoom (0.25 gives 0.5) and is 0 from
                    // 0.5 up; logos other than the pager's page get a further factor of 0.6.
                    alpha = lerp(1f, 0f, zoom.coerceIn(0f, 0.5f) * 2f) * (if (index == absolutePagerIndex) 1f else 0.6f)
                }
                .clickable { onLogoClick(index) },
        ) {
            BrandLogoItem(state.getBrand(index), Modifier.size(72.dp))
        }
    }
}
