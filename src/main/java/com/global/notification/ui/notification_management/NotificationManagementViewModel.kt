/*
 * Keeps the notification-management state in step with the notification setting. It starts from
 * the manager's current value, then reduces each value from the manager's flow into state while a
 * subscriber is present. The one intent handled posts a navigation side effect.
 */
package com.global.notification.ui.notification_management

import com.global.mvi.MviViewModel
import com.global.notification.platform.NotificationManager
import org.orbitmvi.orbit.viewmodel.container

class NotificationManagementViewModel(
    val notificationManager: NotificationManager
) : MviViewModel<NotificationManagementIntent, NotificationManagementState, NotificationManagementSideEffect>() {

    /**
     * The initial state reads the setting at once, so the state has a value before the flow first
     * emits.
     */
    override val container = container<NotificationManagementState, NotificationManagementSideEffect>(
        initialState = NotificationManagementState(
            areNotificationsEnabled = notificationManager.areNotificationsEnabled
        ),
        onCreate = {
            // Keep the state in sync with the system notification setting while subscribed
            repeatOnSubscription {
                // The flow is bound to the subscription's scope, so collection stops when
                // subscribers leave.
                notificationManager
                    .areNotificationsEnabledFlow(scope = this)
                    .collect { isEnabled ->
                        reduce { state.copy(areNotificationsEnabled = isEnabled) }
                    }
            }
        }
    )

    override fun handleIntent(intent: NotificationManagementIntent) {
        when (intent) {
            NotificationManagementIntent.NavigateToNotificationSettingsClicked -> intent {
                // This is a side effect, not state, so navigation is never stored in the state.
                postSideEffect(NotificationManagementSideEffect.NavigateToNotificationSettings)
            }
        }
    }
}
