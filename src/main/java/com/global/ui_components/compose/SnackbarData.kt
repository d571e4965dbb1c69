package com.global.ui_components.compose

/**
 * One snackbar as CustomSnackbarHost shows it; dismiss() ends its showSnackbar call.
 */
interface SnackbarData {
    val title: String
    val message: String
    val isError: Boolean
    val duration: SnackbarDuration

    fun dismiss()
}
