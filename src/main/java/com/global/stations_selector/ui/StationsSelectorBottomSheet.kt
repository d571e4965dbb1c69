/*
 * Renders the station-selector bottom sheet. It sets the header title, gets a view model from Koin
 * and collects its UI state in a lifecycle-aware way. While the state reports loading, it shows a
 * centered spinner. Otherwise it passes the sections, the edit-mode flag and the scroll-reset flag
 * to StationsSelectorContent, which sends user actions back through sendIntent. One-off side
 * effects from the view model either open the reset-to-default dialog or show snackbars.
 */
package com.global.stations_selector.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.bottom_sheet.BottomSheetContentRenderer
import com.global.design_system.dialog.Dialog
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.compose.CustomSnackbarHostState
import com.global.ui_components.utils.collectWithLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

class StationsSelectorBottomSheet : BottomSheetContentRenderer {

    @Composable
    override fun Render(
        scope: ColumnScope,
        headerContent: @Composable ((title: String) -> Unit),
        snackbar: CustomSnackbarHostState
    ) {
        headerContent(stringResource(R.string.my_stations))

        val viewModel: StationsSelectorViewModel = koinViewModel()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        val coroutineScope = rememberCoroutineScope()
        // Remembered across recompositions. Dialog receives this MutableState object itself, not
        // its current value, so setting it to true from a side effect shows the dialog.
        val openResetToDefaultDialog = remember { mutableStateOf(false) }

        // Notify VM about my stations once loading has finished
        LaunchedEffect(state.isLoading) {
            // The effect is keyed on isLoading, so it reruns only when that flag changes. The
            // current sections are sent once each time loading finishes, and also on first
            // composition if loading is already complete.
            if (!state.isLoading) {
                viewModel.sendIntent(
                    StationsSelectorIntents.OnMyStationsModified(state.sections)
                )
            }
        }

        // Get translated text for snackbar messages
        val limitTitle = stringResource(R.string.minimum_limit_reached)
        // Resolved during composition because stringResource is composable and cannot be called
        // inside the side-effect handler or the launched coroutines below.
        val limitMessage = stringResource(R.string.minimum_limit_message)
        val errorTitle = stringResource(R.string.Something_went_wrong)
        val errorMessage = stringResource(R.string.Something_went_wrong_message)

        // Each side effect is handled as it arrives. Snackbars are launched in coroutineScope, so
        // the collector does not wait for a snackbar to finish before taking the next effect.
        viewModel.sideEffects.collectWithLifecycle { sideEffect ->
            when (sideEffect) {
                is StationsSelectorSideEffects.OpenResetToDefaultDialog -> {
                    openResetToDefaultDialog.value = true
                }

                is StationsSelectorSideEffects.StationsLimitReachedToastMessage -> {
                    coroutineScope.launch {
                        snackbar.showSnackbar(
                            title = limitTitle,
                            message = limitMessage
                        )
                    }
                }

                is StationsSelectorSideEffects.LoadingErrorToastMessage -> {
                    coroutineScope.launch {
                        // Unlike the limit snackbar, this one passes isError = true.
                        snackbar.showSnackbar(
                            title = errorTitle,
                            message = errorMessage,
                            isError = true
                        )
                    }
                }
            }
        }

        // Always composed; the shared flag controls whether it is visible. Its last argument runs
        // on confirm and sends the reset intent.
        Dialog(
            R.string.reset_to_default_title,
            R.string.reset_to_default_message,
            R.string.reset_to_default_confirm,
            R.string.reset_to_default_dismiss,
            openResetToDefaultDialog,
            { viewModel.sendIntent(StationsSelectorIntents.OnResetToDefaultConfirmedIntent) }
        )


        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = DesignSystem.color.interactivePrimaryDefault)
            }
        } else {
            // Every intent from the content goes to the same sendIntent entry point used above.
            StationsSelectorContent(
                items = state.sections,
                isEditMode = state.isEditMode,
                resetScrollPosition = state.resetScrollPosition,
                onIntent = viewModel::sendIntent
            )
        }
    }

}
