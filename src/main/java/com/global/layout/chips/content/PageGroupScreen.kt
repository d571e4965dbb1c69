/*
 * Shows the view model's collected state: a content state gets the nested-scroll layout with back
 * handling, and a failed state only logs an error and draws nothing. PageGroupContentScreen keeps
 * the current page in remembered state and passes it to HandleSideEffects, while the layout
 * updates it through a callback.
 */
package com.global.layout.chips.content

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.global.layout.chips.PageGroupViewModel
import com.global.logger.api.android_logger.Logger

import org.orbitmvi.orbit.compose.collectAsState

@Composable
public fun PageGroupScreen(viewModel: PageGroupViewModel) {
    when (val state = viewModel.collectAsState().value) {
        is PageGroupViewModel.State.Content -> PageGroupContentScreen(state, viewModel)
        // No UI is drawn here, and the error is logged each time this branch recomposes.
        PageGroupViewModel.State.Failed -> Logger.create(PageGroupViewModel::class).e("Failed to load nested nav")
    }
}

@Composable
fun ContentWithNestedScroll(
    state: PageGroupViewModel.State.Content,
    intentHandler: (PageGroupViewModel.Intent) -> Unit,
    modifyCurrentPage: (CurrentPage?) -> Unit,
) {
    // The layout content measures this margin and writes it back through its last lambda, so both
    // the box and the layout recompose with the new value.
    var systemRightMargin by remember { mutableFloatStateOf(0f) }
    NestedScrollConnectionBox(systemRightMargin, intentHandler) {
        NestedScrollLayoutContent(systemRightMargin, state, intentHandler, modifyCurrentPage) { systemRightMargin = it }
    }
    BackHandler(onBack = { intentHandler(PageGroupViewModel.Intent.BackPressed) })
}

@Composable
fun PageGroupContentScreen(
    state: PageGroupViewModel.State.Content,
    viewModel: PageGroupViewModel,
) {

    // This stays null until the layout reports a page.
    var currentPage: CurrentPage? by remember { mutableStateOf(null) }
    HandleSideEffects(viewModel, currentPage)
    ContentWithNestedScroll(state, viewModel::handleIntent, modifyCurrentPage = { currentPage = it })
}
