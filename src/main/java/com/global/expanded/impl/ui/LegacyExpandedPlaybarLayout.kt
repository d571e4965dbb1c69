/*
 * Draws the legacy expanded playbar. A station-title header comes first, then five content
 * sections inside ExpandedPlaybarLayout, all sharing one state and one onIntent callback.
 */
package com.global.expanded.impl.ui

import androidx.compose.runtime.Composable
import com.global.expanded.impl.ui.components.ExpandedPlaybarLayout
import com.global.expanded.impl.ui.components.Header

@Composable
internal fun LegacyExpandedPlaybarLayout(
    state: ExpandedPlaybarState,
    onIntent: (ExpandedPlaybarIntent) -> Unit
) {
    // The header's enabled flag follows isShareVisible.
    Header(
        text = state.metadata.stationTitle,
        enabled = state.isShareVisible,
        onIntent = onIntent
    )
    // The sections are emitted top to bottom in this order.
    ExpandedPlaybarLayout {
        ArtworkContent(state, onIntent)
        MetadataContent(state, onIntent)
        SliderContent(state, onIntent)
        ControlsContent(state, onIntent)
        BottomActionsContent(state, onIntent)
    }
}
