/*
 * Feeds the Snackbar message stream into Compose: each collected message is shown on a remembered
 * host state, and that same state is handed to content through a composition local.
 */
package com.global.design_system.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.compose.LocalCustomSnackbarHostState
import org.koin.compose.koinInject

@Composable
fun AppSnackbarHost(
    snackbar: Snackbar = koinInject(),
    content: @Composable () -> Unit
) {
    val scaffoldState = remember {
        CustomSnackbarHostState()
    }

    // Because the effect is keyed on snackbar, collection restarts only when a different instance
    // is passed, and it is cancelled when the host leaves composition.
    LaunchedEffect(snackbar) {
        snackbar.messages.collect {
            scaffoldState.showSnackbar(
                title = it.title,
                message = it.subtitle,
                isError = it.isError,
                duration = it.duration
            )
        }
    }

    CompositionLocalProvider(
        LocalCustomSnackbarHostState provides scaffoldState,
    ) {
        content.invoke()
    }
}
