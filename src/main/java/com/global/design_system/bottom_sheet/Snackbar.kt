/*
 * Declares a stream of snackbar messages and a way to post one.
 */
package com.global.design_system.bottom_sheet

import kotlinx.coroutines.flow.Flow

/** Display Snackbar */
interface Snackbar {

    val messages: Flow<SnackbarMessage>
    fun show(message: SnackbarMessage)
}
