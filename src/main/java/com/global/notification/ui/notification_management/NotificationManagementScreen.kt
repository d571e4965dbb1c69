/*
 * Renders the notification management screen: a top app bar with back navigation around content
 * driven by the view model's state. Clicks become intents for the view model. Navigation returns
 * as side effects, collected in a LaunchedEffect, that call the caller's settings callback. The
 * private content composable is stateless. It shows an enabled or disabled message and, only when
 * notifications are disabled, a button to open settings.
 */
package com.global.notification.ui.notification_management

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.global.design_system.button.PrimaryButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.widthFill
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import org.koin.androidx.compose.koinViewModel

@Composable
fun NotificationManagementScreen(
    viewModel: NotificationManagementViewModel = koinViewModel(),
    onNavigateToNotificationSettings: () -> Unit,
    onBack: () -> Unit,
) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.notification_management_title)),
        onBackClick = onBack,
    ) {
        // Collected inside the app bar's content lambda, so this part recomposes each time the
        // container publishes a new state.
        val state by viewModel.container.stateFlow.collectAsState()
        // Keyed on the view model, so the collector restarts only if a different view model
        // instance is supplied. The when has no else branch, so every new side-effect subclass
        // needs a case here.
        LaunchedEffect(viewModel) {
            viewModel.container.sideEffectFlow.collect {
                when (it) {
                    NotificationManagementSideEffect.NavigateToNotificationSettings -> onNavigateToNotificationSettings()
                }
            }
        }

        // The button never navigates directly. It sends the click intent, and the settings page
        // opens only if the view model then emits the matching side effect.
        NotificationManagementContent(
            state = state,
            onNavigateToNotificationSettings = {
                viewModel.handleIntent(NotificationManagementIntent.NavigateToNotificationSettingsClicked)
            },
        )
    }
}

@Composable
private fun NotificationManagementContent(
    state: NotificationManagementState,
    onNavigateToNotificationSettings: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DesignSystem.color.backgroundPrimaryDefault),
    ) {
        Text(
            modifier = Modifier
                .padding(DesignSystem.spacing.x4),
            text = stringResource(
                if (state.areNotificationsEnabled) {
                    R.string.notification_management_notification_enabled_message
                } else {
                    R.string.notification_management_notification_disabled_message
                }
            ),
            style = DesignSystem.font.systemTextMRegular,
            color = DesignSystem.color.textPrimary,
        )
        // With notifications enabled, only the message is shown and there is nothing to act on.
        if (!state.areNotificationsEnabled) {
            PrimaryButton(
                modifier = Modifier
                    .widthFill()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = DesignSystem.spacing.x4),
                text = stringResource(R.string.notification_management_enable_notifications_button),
                onClick = onNavigateToNotificationSettings,
            )
        }
    }
}

/**
 * The preview covers only the enabled case, so the enable button is not rendered in it.
 */
@DesignSystemScreenPreview
@Composable
fun NotificationManagementContentPreview() {
    DesignSystemTheme {
            NotificationManagementContent(
                state = NotificationManagementState(
                    areNotificationsEnabled = true,
                ),
                onNavigateToNotificationSettings = {},
            )
        }
}
