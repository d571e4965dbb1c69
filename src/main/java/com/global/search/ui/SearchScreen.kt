/*
 * Shows the search content under a top app bar and responds to the view model's side effects. A
 * Navigate effect passes its link to the caller's callback. A scroll-to-top request moves the list
 * whose state is shared with the content.
 */
package com.global.search.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.global.guacamole.data.bff.navigation.Link
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.utils.collectWithLifecycle
import kotlinx.coroutines.launch

@Composable
internal fun SearchScreen(
    model: SearchViewModel,
    isBackVisible: Boolean,
    onSearchItemClicked: (Link) -> Unit,
    onBackClick: () -> Unit
) {
    // This state is remembered across recompositions and passed to SearchScreenContent, so scroll
    // requests handled here move that content's list.
    val searchListState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    model.sideEffects.collectWithLifecycle { sideEffect ->
        when (sideEffect) {
            is SearchSideEffect.Navigate -> onSearchItemClicked(sideEffect.link)
            is SearchSideEffect.ScrollToTopSideEffect -> scope.launch {
                // scrollToItem is a suspend call, so it is launched in the coroutine scope
                // remembered for this composition; index 0 is the first list item.
                searchListState.scrollToItem(0)
            }
        }
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.search_title)),
        onBackClick = onBackClick,
        showBackButton = isBackVisible,
        bottomContent = { SearchScreenContent(model, searchListState) },
    )
}
