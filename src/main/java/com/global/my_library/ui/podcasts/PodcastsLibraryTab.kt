/*
 * Shows the podcasts library in one of three looks chosen from the view model's state: a centred
 * loading spinner, an empty message with an image, or a grid of rows whose taps go back to the
 * view model's onItemClick. Koin supplies the view model, and Orbit's collectAsState recomposes
 * the tab on each new state.
 */
package com.global.my_library.ui.podcasts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.my_library.ui.LibraryEmpty
import com.global.my_library.ui.LibraryGrid
import com.global.player.R
import com.global.ui_components.view.LoadingView
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun PodcastsLibraryTab() {
    val viewModel: PodcastsLibraryViewModel = koinViewModel()
    val state by viewModel.collectAsState()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loading is checked first, so a state that is both loading and empty shows the spinner.
        when {
            state.isLoading -> LoadingView(modifier = Modifier.fillMaxSize(), Alignment.Center)
            state.isEmpty -> LibraryEmpty(stringResource(R.string.my_library_podcasts_empty), R.drawable.ic_my_library_empty)
            else -> LibraryGrid(list = state.rows, onClick = viewModel::onItemClick)
        }
    }
}
