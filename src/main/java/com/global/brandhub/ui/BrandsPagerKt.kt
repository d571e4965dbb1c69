/*
 * Renders a horizontal pager of brand pages, each backed by a PageViewModel built with a Koin
 * scope keyed by the brand id, and delays when each page's content starts drawing. BrandPager
 * sends scroll-to-top side effects to the current page's view model and keeps an enabled-page
 * list. That list grows first around the starting page, then ahead of the scroll direction. Once a
 * page reports content, pull-to-refresh is cleared. The hero composables share one image request
 * builder that falls back to the brand's hero background.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.BrandHubPageContent
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.compose.ProvidePageKoinScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import org.koin.compose.getKoin
import org.koin.compose.scope.rememberKoinScope
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Main brand pager composable.
 * Displays brands in a horizontally scrollable pager
 */
@Composable
internal fun BrandPager(
    brandHubState: BrandHubState,
    sideEffects: Flow<BrandHubSideEffects>,
    pagerState: PagerState,
    isAnimatingScroll: Boolean,
    horizontalSwipingEnabled: Boolean,
    pageFraction: () -> Float,
    pageStart: () -> Int,
    pageEnd: () -> Int,
    onPageAutoScrolledToTop: () -> Unit,
    pageViewModel: (BrandDescription, Scope) -> PageViewModel,
    clearPullToRefreshState: () -> Unit,
) {
    // The view model is resolved for pagerState.currentPage and remembered by brand description,
    // so a page change yields the new brand's view model.
    val currentBrandViewModel = rememberCurrentBrandViewModel(
        brandHubState,
        pagerState.currentPage,
        pageViewModel,
    )
    // Keying on currentBrandViewModel restarts collection after a page change, so each
    // scroll-to-top request reaches the page current at that time.
    LaunchedEffect(sideEffects, currentBrandViewModel) {
        sideEffects.collect { sideEffect ->
            when (sideEffect) {
                is BrandHubSideEffects.ScrollToTopSideEffect -> {
                    currentBrandViewModel.sendIntent(PageIntent.ScrollToTopIntent)
                    onPageAutoScrolledToTop()
                }
            }
        }
    }
    // Indices of pages allowed to draw their content; entries are only ever added, so a page stays
    // enabled once it is enabled.
    val enabledPages = remember { mutableStateListOf<Int>() }
    // Holds the page the direction effect last saw, to tell forward moves from backward ones.
    var lastPage by remember { mutableIntStateOf(pagerState.currentPage) }

    // Drops indices outside 0 until pageCount, such as page -1 when the pager starts at page 0.
    fun enablePageIfValid(page: Int) {
        if (page >= 0 && page < pagerState.pageCount) {
            enabledPages.add(page)
        }
    }

    // Enables the current page and its neighbours one after another, half a second apart
    LaunchedEffect(Unit) {
        val currentPage = pagerState.currentPage
        // Starting at page 3 gives 3, 2, 4, 1, 5. Starting at page 0 gives 0, -1, 1, -2, 2, and
        // the negative pages are dropped. With four gaps of 500 ms, the last page is enabled after
        // 2 s.
        val pages = listOf(0, -1, 1, -2, 2).map { offset -> offset + currentPage }
        pages.forEachIndexed { index, page ->
            enablePageIfValid(page)
            // No wait follows the final page, so the effect ends as soon as the window is filled.
            if (index != pages.lastIndex) {
                delay(500L)
            }
        }
    }

    // Enables the page two steps ahead in the direction of travel
    LaunchedEffect(pagerState.currentPage) {
        val currentPage = pagerState.currentPage
        // On first composition lastPage equals currentPage, so nothing runs; the staggered effect
        // already covers the starting window.
        if (currentPage != lastPage) {
            // Moving from 4 to 5 enables page 7, and moving from 5 to 4 enables page 2.
            if (currentPage > lastPage) {
                enablePageIfValid(currentPage + 2)
            } else {
                enablePageIfValid(currentPage - 2)
            }
            lastPage = currentPage
        }
    }

    // beyondViewportPageCount = 2 composes two pages on each side. This matches the ±2 window, so
    // neighbours already have their scope and view model when enabled. Swiping is off when
    // horizontalSwipingEnabled is false or pageFraction() is exactly 1f.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 2,
        flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
        userScrollEnabled = horizontalSwipingEnabled && pageFraction() != 1f,
    ) { page ->
        val (brand, brandScope, brandViewModel) = getBrandWithViewModel(brandHubState, page, pageViewModel)
        // The State object itself is passed to BrandHubPageContent, while the brandState delegate
        // drives the effect below.
        val brandUiState = brandViewModel.uiState.collectAsState()
        val brandState by brandUiState
        // Runs on each new state value; only a Content state clears pull-to-refresh, and other
        // states leave it in place.
        LaunchedEffect(brandState) {
            if (brandState is Lce.Content<*>) {
                clearPullToRefreshState()
            }
        }
        // A page draws its blocks once it has been enabled above.
        if (page in enabledPages) {
            // Blocks inside resolve their dependencies from this brand's scope.
            ProvidePageKoinScope(brandScope) {
                BrandHubPageContent(brand.brandDescription.name, brandUiState, brandViewModel.sideEffects, onIntent = brandViewModel::sendIntent)
            }
        }
    }
}

// Looks up the current page's scope without owning it; the pager pages close their own scopes.
@Composable
private fun rememberCurrentBrandViewModel(
    brandHubState: BrandHubState,
    pageNo: Int,
    pageViewModel: (BrandDescription, Scope) -> PageViewModel,
): PageViewModel {
    val brandDescription = brandHubState.getBrand(pageNo).brandDescription
    val koinContext = getKoin()
    // Uses the same id string and qualifier as getBrandWithViewModel, so getOrCreateScope returns
    // that page's existing scope when there is one.
    val scope = remember(brandDescription) {
        koinContext.getOrCreateScope(brandDescription.id.toString(), named("PageKoinScope"))
    }
    return remember(brandDescription) { pageViewModel(brandDescription, scope) }
}

/**
 * The image is capped at 440 dp and centred. The offset lambdas are read inside graphicsLayer, so
 * offset changes update the layer without recomposing this function.
 */
@Composable
fun BoxScope.BrandHeroSection(
    brandId: Int,
    imageUrl: String?,
    offsetX: () -> Int,
    offsetY: () -> Int,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(max = 440.dp)
            .graphicsLayer {
                translationX = offsetX().toFloat()
                translationY = offsetY().toFloat()
            }
            .align(Alignment.Center),
    ) {
        AsyncImage(
            model = imageUrl.heroImageRequest(brandId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // Top padding of the top bar height makes the gradient cover only the part of the image
        // below the bar.
        Box(
            modifier = Modifier
                .padding(top = fullTopBarHeight())
                .matchParentSize()
                .background(DesignSystem.gradient.liveRadioPageBackground),
        )
    }
}

/**
 * Shows the hero image cropped to exactly the top bar height.
 */
@Composable
fun BoxScope.BrandHeroImage(
    brandId: Int,
    imageUrl: String?,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(fullTopBarHeight())
            .align(Alignment.Center),
    ) {
        AsyncImage(
            model = imageUrl.heroImageRequest(brandId),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Box(modifier = Modifier.matchParentSize())
    }
}

/**
 * The receiver is the image URL and may be null; it serves as both the data and the disk cache
 * key.
 */
@Composable
private fun String?.heroImageRequest(brandId: Int): ImageRequest {
    val brandResources = RedesignedBrandResourcesResolver.getBrandResources(brandId)
    val heroBackground = brandResources.heroBackground
    return ImageRequest.Builder(LocalContext.current)
        .data(this)
        .diskCacheKey(this)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .apply {
            // Without a brand hero background, no placeholder or error drawable is set.
            if (heroBackground != null) {
                placeholder(heroBackground)
                error(heroBackground)
            }
        }
        .build()
}

@OptIn(KoinExperimentalAPI::class)
@Composable
fun getBrandWithViewModel(
    brandHubState: BrandHubState,
    pageNo: Int,
    pageViewModel: (BrandDescription, Scope) -> PageViewModel,
): Triple<BrandItem, Scope, PageViewModel> {
    val brandItemState = brandHubState.getBrand(pageNo)
    val koinContext = getKoin()
    val scopeId = brandItemState.brandDescription.id.toString()
    val scopeQualifier = named("PageKoinScope")
    // rememberKoinScope ties the scope to this page's composition and closes it when the page
    // leaves composition.
    val pageScope = rememberKoinScope(koinContext.getOrCreateScope(scopeId, scopeQualifier))
    // Get PageViewModel with brand injection
    val brandItemViewModel = remember<PageViewModel>(brandItemState.brandDescription) {
        pageViewModel(brandItemState.brandDescription, pageScope)
    }
    return Triple(brandItemState, pageScope, brandItemViewModel)
}
