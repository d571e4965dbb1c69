/*
 * Connects TopicSelectorViewModel to the screen. It collects uiState for rendering, forwards
 * resume, save and list intents, and turns side effects into message-bus posts, closing the screen
 * or showing the reset dialog. The dialog's visibility is local state, so a reset goes from intent
 * to the OpenResetDialog side effect to the dialog, and only a confirm sends
 * OnResetConfirmedIntent.
 */
package com.global.topic_selector.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.Lce
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.view.LoadingView

/**
 * The topic selector with its save action. Errors and a saved selection are shown through the
 * message bus; a saved selection also closes the screen.
 */
@Composable
internal fun TopicSelectorScreen(
    messageBus: IMessageBus,
    viewModel: TopicSelectorViewModel,
    onClose: () -> Unit,
) {
    // Collected only while the lifecycle is at least started, which is the default of
    // collectAsStateWithLifecycle.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept with remember, so an open dialog lives only as long as this composition.
    var showResetDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Sent on every resume, not just the first, and the view model logs the screen event each
    // time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.sendIntent(TopicSelectorIntent.OnLifecycleResumeIntent)
    }
    // Keyed on the view model, so the collector starts once and restarts only for a different
    // instance.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { effect ->
            when (effect) {
                // Load failures and save failures share one generic error message.
                TopicSelectorSideEffect.OnLoadingError,
                TopicSelectorSideEffect.OnSaveUnsuccessful ->
                    messageBus.postMessage(ErrorMessage(context.getString(R.string.something_went_wrong)))
                TopicSelectorSideEffect.OnSaveSuccessful -> {
                    messageBus.postMessage(ConfirmationMessage(context.getString(R.string.changes_saved)))
                    // A successful save is the only side effect that closes the screen.
                    onClose()
                }
                TopicSelectorSideEffect.OpenResetDialog -> showResetDialog = true
            }
        }
    }

    // False while loading and while the content is idle. Together with the check below, save is
    // allowed only on idle content, so a second tap during a save does nothing.
    val isSaving = (state as? Lce.Content)?.data?.isSaving == true
    Column(modifier = Modifier.fillMaxSize().background(DesignSystem.color.backgroundPrimaryDefault)) {
        DrawTopAppBar(
            onBackClick = onClose,
            actions = {
                TextButton(
                    enabled = state is Lce.Content && !isSaving,
                    onClick = { viewModel.sendIntent(TopicSelectorIntent.OnSaveIntent) },
                ) {
                    Text(text = stringResource(R.string.topic_selector_top_app_bar_save), color = DesignSystem.color.textPrimary)
                }
            },
            bottomContent = {},
        )
        // Any state other than content shows the loading view.
        when (val current = state) {
            is Lce.Content -> TopicSelector(current.data.sections, viewModel::sendIntent)
            else -> LoadingView(modifier = Modifier.fillMaxSize())
        }
    }

    // Dismissing only hides the dialog; only the confirm button sends OnResetConfirmedIntent,
    // which loads the selection from the reset call.
    if (showResetDialog) {
        AlertDialog(
            onDismissRequest = { showResetDialog = false },
            title = { Text(stringResource(R.string.reset_to_default_title)) },
            confirmButton = {
                TextButton(onClick = {
                    showResetDialog = false
                    viewModel.sendIntent(TopicSelectorIntent.OnResetConfirmedIntent)
                }) { Text(stringResource(R.string.reset_to_default_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showResetDialog = false }) { Text(stringResource(R.string.reset_to_default_dismiss)) }
            },
        )
    }
}
