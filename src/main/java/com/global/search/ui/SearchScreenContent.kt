/*
 * Builds the search screen from the view model's UI state: a search bar, a row of filter chips,
 * and a body that shows a loader, an error, the result list or an initial message. Query edits,
 * chip taps and item clicks are passed straight to the view model, and each new state it emits
 * recomposes the screen. The caller supplies the list state, so the scroll position is kept
 * outside this composable.
 */
package com.global.search.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.global.design_system.chips.ChipSetStrings
import com.global.design_system.theme.DesignSystem
import com.global.search.ui.components.ErrorMessage
import com.global.search.ui.components.LoadingMask
import com.global.search.ui.components.Message
import com.global.search.ui.components.MessageType
import com.global.search.ui.components.SearchBar
import com.global.search.ui.components.list.SearchList

@Composable
fun SearchScreenContent(viewModel: SearchViewModel, listState: LazyListState) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The body switches on this flag, not on uiState.isLoading. Only the effect below updates it,
    // so it changes after the composition in which isLoading changes.
    val showLoading = remember { mutableStateOf(false) }

    // Control de loading
    LaunchedEffect(uiState.isLoading) {
        showLoading.value = uiState.isLoading
    }

    Column(modifier = Modifier.fillMaxSize()) {

        SearchBar(
            modifier = Modifier.padding(top = DesignSystem.spacing.x1),
            query = uiState.query,
            onQueryChange = { viewModel.onQueryChange(it) }
        )

        //Chips
        val chipStrings = uiState.filters.map { it.displayText }
        // indexOfFirst gives -1 when no filter's id equals the param stored under its own
        // paramName. For example, filters "a" and "b" on paramName "type" with params {"type" to
        // "b"} give index 1.
        val selectedFilter = uiState.filters.indexOfFirst { it.id == uiState.params[it.paramName] }
        // The callback passes the uiState captured in this composition along with the newly tapped
        // index.
        ChipSetStrings(
            list = chipStrings,
            index = selectedFilter,
            onSelectionChange = { newIndex -> viewModel.onFilterSelected(newIndex, uiState ) }
        )

        // weight(1f) gives the body all the height left below the search bar and the chips.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Branches are checked in order, so loading hides any error or items, and an error
            // hides the items. A non-null but empty items list still goes to SearchList.
            when {
                //Loading
                showLoading.value -> LoadingMask()

                //Error
                uiState.error != null -> ErrorMessage(uiState.error)

                //List
                uiState.items != null -> SearchList(
                    listState = listState,
                    items = uiState.items,
                    onClick = { item -> viewModel.onItemClick(item) }
                )

                //Initial
                else -> Message(MessageType.Initial)
            }
        }
    }
}
