/*
 * Snackbar data in which only the title is required; by default it is not an error and lasts
 * Short.
 */
package com.global.design_system.bottom_sheet

import com.global.ui_components.compose.SnackbarDuration

data class SnackbarMessage(
    val title: String,
    val subtitle: String = "",
    val isError: Boolean = false,
    val duration: SnackbarDuration = SnackbarDuration.Short
)
