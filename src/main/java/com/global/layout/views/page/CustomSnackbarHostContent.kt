/*
 * Draws a page's body from its Lce state, reading that state once per composition. The top bar's
 * title comes from the content state and falls back to pageId when the state is loading, failed or
 * gives no title. A pull to refresh does not reload data itself. It triggers the app-wide
 * RefreshPageObservable and relies on isRefreshing to end. Whether the date strip is shown also
 * decides whether the block list keeps its top padding.
 */
package com.global.layout.views.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.global.core.view.refresh.RefreshPageObservable
import com.global.design_system.theme.DesignSystem
import com.global.error.compose.FullScreenErrorView
import com.global.guacamole.mvi3.Lce
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlock
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.appbar.TopAppBarSettingsIcon
import com.global.ui_components.appbar.transparentAppBarColours

/**
 * The body of a page: its top bar, today's date when asked for, then its blocks, an error or a
 * spinner as the state says, with the pull-to-refresh indicator and the snackbars on top. A
 * transparent page (drawn over other content) has no refresh indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomSnackbarHostContent(
    modifier: Modifier,
    pullRefreshState: PullRefreshState,
    blockListState: LazyListState,
    uiState: State<Lce<PageState>>,
    hasBottomBar: Boolean,
    isTransparent: Boolean,
    onNavigationClick: (() -> Unit)?,
    showNavigation: Boolean,
    showBackButton: Boolean,
    showCurrentDate: Boolean,
    useLogo: Boolean,
    onIntent: (PageIntent) -> Unit,
    backgroundColor: Color,
    snackbarHostState: CustomSnackbarHostState,
    pageId: String,
    isRefreshing: Boolean,
) {
    // A pull sets isRefreshing: the page then reloads through the app-wide refresh signal its load
    // pipeline follows, and the next load's ClearBlocksSideEffect ends the refresh.
    LaunchedEffect(isRefreshing) {
        // The effect restarts each time isRefreshing changes, so only a change to true triggers a
        // refresh. A change back to false does nothing.
        if (isRefreshing) RefreshPageObservable.triggerRefresh()
    }
    // boxed follows hasBottomBar, so the snackbars are placed with the bottom bar in mind.
    CustomSnackbarHost(modifier = modifier, state = snackbarHostState, boxed = hasBottomBar) {
        // The Box lets the refresh indicator lie over the column instead of taking a row of its
        // own.
        Box {
            Column {
                // Reading the state's value here makes this composable recompose on every new Lce.
                val lce = uiState.value
                if (showNavigation) {
                    // For example, content with the title "News" shows "News", while content with
                    // an empty or null title shows pageId. A loading or failed page also shows
                    // pageId.
                    val title = (lce as? Lce.Content)?.data?.topAppBarTitle?.takeIf { it.isNotEmpty() } ?: pageId
                    // A null onNavigationClick becomes a no-op, so the navigation icon can still
                    // be shown.
                    PageTopAppBar(
                        title = title,
                        useLogo = useLogo,
                        showNavigation = showNavigation,
                        showBackButton = showBackButton,
                        onNavigationClick = onNavigationClick ?: {},
                        // Every page's bar leads to the settings, as the older page's toolbar does.
                        actions = { TopAppBarSettingsIcon(transparentAppBarColours().navigationIcon) },
                    )
                }
                // The date sits above the blocks, and the blocks then drop their top padding.
                if (showCurrentDate) {
                    CurrentDateBlock()
                }
                // The blocks are top-aligned only when there is no top bar. The loading and error
                // states replace the list entirely.
                when (lce) {
                    is Lce.Content -> DrawBlocks(
                        noTopPadding = showCurrentDate,
                        collection = lce.data.blockCollection,
                        listState = blockListState,
                        isTopAligned = !showNavigation,
                        backgroundColor = backgroundColor,
                        onIntent = onIntent,
                    )
                    is Lce.Error -> FullScreenErrorView(lce.throwable)
                    is Lce.Loading -> Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The page background fills the space behind the spinner, so nothing else
                        // shows while loading.
                        CircularProgressIndicator(color = DesignSystem.color.interactivePrimaryDefault)
                    }
                }
            }
            // The indicator is drawn after the column, so it lies on top of it at the top centre.
            if (!isTransparent) {
                // refreshing mirrors isRefreshing, so the indicator stays until the next load
                // clears it.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}
