/*
 * Fills a bottom sheet with the expanded playbar: Render ignores the column scope and the
 * collapsed view and passes only the snackbar host state, so the view model comes from Koin.
 */
package com.global.expanded.impl.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.ui_components.compose.CustomSnackbarHostState

class ExpandedPlaybarContentRenderer() : BottomSheetContentRenderer {
    @Composable
    override fun Render(
        scope: ColumnScope,
        collapsedView: @Composable (String) -> Unit,
        snackbarHostState: CustomSnackbarHostState
    ) {
        ExpandedPlaybarContent(state = snackbarHostState)
    }
}
