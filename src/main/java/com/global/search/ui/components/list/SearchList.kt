/*
 * Shows search results as a vertically scrolling list of section headers and tappable result rows,
 * or an empty-state message when there are no results. The caller supplies the scroll state and
 * receives every tapped SearchItem through onClick, unchanged. The preview renders the empty case
 * inside the design-system theme.
 */
package com.global.search.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.search.data.SearchItem
import com.global.search.data.SearchListItem
import com.global.search.ui.components.Message
import com.global.search.ui.components.MessageType

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchList(
    listState: LazyListState,
    items: List<SearchListItem>,
    onClick: (SearchItem) -> Unit,
) {
    // The early return stops the empty case before the LazyColumn is built, so the
    // "search_results_list" tag exists only when there is at least one entry.
    if (items.isEmpty()) {
        Message(type = MessageType.Empty)
        return
    }
    // testTagsAsResourceId exposes the test tag as a resource id, so UI automation tools outside
    // Compose tests can find the list.
    LazyColumn(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("search_results_list"),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        // Each entry is matched by its type: headers show only their title, while items unwrap the
        // inner SearchItem. No key is given, so rows are tracked by position.
        items(items) { item ->
            when (item) {
                is SearchListItem.Header -> SearchHeader(item.title)
                is SearchListItem.Item -> SearchItem(item = item.item, onClick = onClick)
            }
        }
    }
}

@DesignSystemScreenPreview
@Composable
fun SearchPreview() {
    DesignSystemTheme {
        // The items list is empty, so this preview shows only the empty message, never the list
        // itself.
        SearchList(
            listState = rememberLazyListState(),
            items = emptyList(),
            onClick = {},
        )
    }
}
