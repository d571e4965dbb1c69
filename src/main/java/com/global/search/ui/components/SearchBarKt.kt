/*
 * Wraps the shared DrawSearch field with the search screen's placeholder text. It passes the
 * modifier, the optional focus requester, the query and the change callback through unchanged, so
 * the caller supplies the query and hears edits via onQueryChange.
 */
package com.global.search.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.player.R
import com.global.ui_components.appbar.DrawSearch

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    query: String = "",
    onQueryChange: (String) -> Unit
) {
    DrawSearch(
        modifier = modifier,
        focusRequester = focusRequester,
        placeholder = stringResource(R.string.search_bar_placeholder),
        query = query,
        onQueryChange = onQueryChange
    )
}

@DesignSystemScreenPreview
@Composable
fun SearchBarPreview() {
    DesignSystemTheme {
        // Renders with the default empty query and a callback that ignores every change.
        SearchBar(onQueryChange = {})
    }
}
