/*
 * Shows the radio library tab as a spinner, an empty message or a grid of rows, picked from the
 * view model's state. When enabled, the grid also supports pull-to-refresh. Side effects from the
 * view model are handled here: each OpenShow effect asks the injected OpenMyDownloadsShow to open
 * that show. Pulling calls viewModel.refresh, and the state's isRefreshing flag drives the
 * indicator until the refresh ends.
 */
package com.global.my_library.ui.radio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.global.downloads.mydownloads.OpenMyDownloadsShow
import com.global.my_library.ui.LibraryEmpty
import com.global.my_library.ui.LibraryGrid
import com.global.player.R
import com.global.ui_components.view.LoadingView
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RadioLibraryTab(
    openMyDownloadsShow: OpenMyDownloadsShow = koinInject(),
) {
    val viewModel: RadioLibraryViewModel = koinViewModel()
    val state by viewModel.collectAsState()
    // Read during composition because the side-effect lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    // Passes the show id, title, brand description and image URL from the effect through
    // unchanged, with the context captured above.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is RadioLibraryViewModel.SideEffect.OpenShow ->
                openMyDownloadsShow.open(context, effect.showId, effect.title, effect.brandDescription, effect.imageUrl)
        }
    }

    // Built before the branching, so it is remembered whichever branch shows, and its refreshing
    // flag follows state.isRefreshing.
    val pullRefreshState = rememberPullRefreshState(state.isRefreshing, viewModel::refresh)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loading wins over empty, and both win over the grid.
        when {
            state.isLoading -> LoadingView(modifier = Modifier.fillMaxSize(), Alignment.Center)
            state.isEmpty -> LibraryEmpty(stringResource(R.string.my_library_radio_empty), R.drawable.ic_my_library_empty)
            else -> Box(
                modifier = if (state.pullToRefreshEnabled) Modifier.fillMaxSize().pullRefresh(pullRefreshState) else Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                LibraryGrid(list = state.rows, onClick = viewModel::onItemClick)
                // Shown only when pull-to-refresh is enabled, matching the modifier above. The
                // indicator is aligned top-centre inside the Box, so it overlays the grid instead
                // of pushing it down.
                if (state.pullToRefreshEnabled) PullRefreshIndicator(
                    refreshing = state.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}
