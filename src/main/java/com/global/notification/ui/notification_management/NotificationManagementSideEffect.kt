/*
 * One-off events the view model emits for the screen to act on, such as opening notification
 * settings.
 */
package com.global.notification.ui.notification_management

public sealed class NotificationManagementSideEffect {

    public data object NavigateToNotificationSettings : NotificationManagementSideEffect()
    
}
