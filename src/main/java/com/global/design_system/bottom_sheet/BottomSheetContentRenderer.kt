package com.global.design_system.bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.global.ui_components.compose.CustomSnackbarHostState

/** Displays bottom sheet content */
interface BottomSheetContentRenderer {
    /**
     * content draws the sheet's title row for the title the renderer passes it.
     */
    @Composable
    fun Render(
        columnScope: ColumnScope,
        content: @Composable (key: String) -> Unit,
        snackbarHostState: CustomSnackbarHostState
    )
}
