/*
 * User actions the screen sends to the view model's handleIntent; the settings-button click is the
 * only one.
 */
package com.global.notification.ui.notification_management

public sealed class NotificationManagementIntent {

    public data object NavigateToNotificationSettingsClicked : NotificationManagementIntent()

}
