package com.global.ui_components.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * How long an ExpandedSnackbar stays up when no duration in millis is given.
 */
enum class SnackbarDuration(val value: Int) {
    LONG(BaseTransientBottomBar.LENGTH_LONG)
}
