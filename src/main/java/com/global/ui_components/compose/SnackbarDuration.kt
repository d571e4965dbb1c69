package com.global.ui_components.compose

/**
 * Length of time a snackbar stays shown, chosen by the caller.
 */
enum class SnackbarDuration {
    /**
     * Show the snackbar for a short period of time.
     */
    Short,

    /**
     * Show the snackbar for a long period of time.
     */
    Long,

    /**
     * Show the snackbar indefinitely.
     */
    Indefinite,
}
