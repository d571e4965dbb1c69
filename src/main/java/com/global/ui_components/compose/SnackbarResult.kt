package com.global.ui_components.compose

/**
 * Dismissed is the only outcome a snackbar can report.
 */
enum class SnackbarResult {
    /**
     * Indicates that the Snackbar was dismissed.
     */
    Dismissed,
}
