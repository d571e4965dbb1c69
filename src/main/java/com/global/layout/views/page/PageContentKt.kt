/*
 * Renders a page of blocks in Compose and wires pull-to-refresh, scroll-position tracking and
 * side-effect handling around CustomSnackbarHostContent. PageContent owns the list state, the
 * refresh flag and the snackbar host. It reports through IsAtTopIntent whether the list sits at
 * its top, and it reacts to side effects: a clear-blocks effect ends refreshing, and a
 * scroll-to-top effect either scrolls or asks to navigate home. BrandHubPageContent is a fixed
 * configuration of PageContent, and PageTopAppBar maps its flags onto DrawTopAppBar.
 */
package com.global.layout.views.page

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviSideEffects
import com.global.layout.views.page.block.BlockCollection
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.appbar.transparentAppBarColours
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.compose.LocalCustomSnackbarHostState
import com.global.ui_components.utils.collectWithLifecycle
import com.global.ui_components.utils.thenAddIf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PageContent(
    pageId: String,
    useLogo: Boolean = false,
    showNavigation: Boolean = true,
    backgroundColor: Color = DesignSystem.color.backgroundSecondaryDefault,
    showCurrentDate: Boolean = false,
    showBackButton: Boolean = true,
    state: State<Lce<PageState>>,
    sideEffects: Flow<MviSideEffects>,
    isTransparent: Boolean = false,
    hasBottomBar: Boolean,
    onNavigationClick: (() -> Unit)? = null,
    onIntent: (PageIntent) -> Unit
) {
    val blockListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { CustomSnackbarHostState() }
    // Only the pull gesture sets this true, and only a ClearBlocksSideEffect sets it back to
    // false; no intent is sent when a refresh starts.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing,
            onRefresh = { isRefreshing = true })
    // derivedStateOf makes readers update only when the boolean flips, not on every scrolled
    // pixel; for example index 0 with offset 12 gives false.
    val isAtTop by remember {
        derivedStateOf {
            blockListState.firstVisibleItemIndex == 0 && blockListState.firstVisibleItemScrollOffset == 0
        }
    }
    // Keyed on isAtTop, so the intent is sent once on first composition and again only when the
    // value changes.
    LaunchedEffect(isAtTop) {
        onIntent(PageIntent.IsAtTopIntent(isAtTop))
    }

    sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is PageSideEffects.ClearBlocksSideEffect -> {
                isRefreshing = false
            }

            is PageSideEffects.ScrollToTopSideEffect -> {
                // Already at the top: a second scroll-to-top request navigates home instead.
                when (isAtTop) {
                    // This relies on isAtTop being read at the moment the effect arrives, so a
                    // list scrolled even slightly down takes the scroll branch.
                    true -> {
                        onIntent(PageIntent.NavigateHomeIntent)
                    }

                    false -> {
                        // scrollToItem suspends, so it runs in the composition-scoped scope and
                        // jumps to item 0 at offset 0 without animating.
                        scope.launch {
                            blockListState.scrollToItem(0, 0)
                        }
                    }
                }
            }
        }
    }

    // The same host is also passed explicitly below, so descendants can reach it either through
    // the composition local or as a parameter.
    CompositionLocalProvider(LocalCustomSnackbarHostState provides snackbarHostState) {
        // The pullRefresh modifier is attached only when the page is not transparent, so
        // transparent pages cannot start a refresh, though the refresh state is still passed down.
        CustomSnackbarHostContent(
            modifier = Modifier.thenAddIf(!isTransparent) { Modifier.pullRefresh(pullRefreshState) },
            pullRefreshState = pullRefreshState,
            blockListState = blockListState,
            uiState = state,
            hasBottomBar = hasBottomBar,
            isTransparent = isTransparent,
            onNavigationClick = onNavigationClick,
            showNavigation = showNavigation,
            showBackButton = showBackButton,
            showCurrentDate = showCurrentDate,
            useLogo = useLogo,
            onIntent = onIntent,
            backgroundColor = backgroundColor,
            snackbarHostState = snackbarHostState,
            pageId = pageId,
            isRefreshing = isRefreshing
        )
    }
}

@DesignSystemScreenPreview
@Composable
fun PageContentPreview() {
    // Uses an empty BlockCollection and an emptyFlow, so the preview receives no side effects and
    // never refreshes.
    val state = PageState(
        blockCollection = BlockCollection()
    )
    DesignSystemTheme {
        PageContent(
            pageId = "Live",
            state = remember { mutableStateOf(Lce.Content(state)) },
            onIntent = {},
            sideEffects = emptyFlow(),
            onNavigationClick = {},
            showNavigation = false,
            useLogo = false,
            hasBottomBar = true
        )
    }
}

@Composable
fun PageTopAppBar(
    title: String,
    useLogo: Boolean,
    showNavigation: Boolean,
    showBackButton: Boolean,
    onNavigationClick: () -> Unit,
    actions: @Composable () -> Unit
) {
    // With the logo, the title string is ignored.
    val topBarTitle = if (useLogo) {
        TopAppBarTitle.Logo()
    } else {
        TopAppBarTitle.Text(title)
    }
    // onBackClick becomes null when showNavigation is false, while showBackButton is passed
    // separately.
    DrawTopAppBar(
        title = topBarTitle,
        onBackClick = onNavigationClick.takeIf { showNavigation },
        showBackButton = showBackButton,
        colours = transparentAppBarColours(),
        actions = { actions() },
        bottomContent = {},
    )
}

@Composable
fun BrandHubPageContent(
    pageId: String,
    state: State<Lce<PageState>>,
    sideEffects: Flow<MviSideEffects>,
    onNavigationClick: (() -> Unit)? = null,
    onIntent: (PageIntent) -> Unit,
) {
    // The background is transparent while isTransparent stays false, so pull-to-refresh remains
    // enabled. Navigation and the back button are hidden, the current date is shown and no bottom
    // bar is used.
    PageContent(
        pageId = pageId,
        useLogo = false,
        showNavigation = false,
        isTransparent = false,
        backgroundColor = Color.Transparent,
        showCurrentDate = true,
        showBackButton = false,
        state = state,
        sideEffects = sideEffects,
        onIntent = onIntent,
        onNavigationClick = onNavigationClick,
        hasBottomBar = false
    )
}
