package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Main container layout for the expanded playbar view.
 * Uses Column layout to arrange child components vertically.
 *
 * @param modifier Modifier to be applied to the container
 * @param content Content to be rendered inside the container
 */
@Composable
fun ExpandedPlaybarLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Setting testTagsAsResourceId here exposes this tag and every descendant test tag as a
    // resource id, so UI Automator tests can find "expanded_playbar".
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("expanded_playbar"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Content runs in ColumnScope, so children can use weight and per-child alignment.
        content()
    }
}
