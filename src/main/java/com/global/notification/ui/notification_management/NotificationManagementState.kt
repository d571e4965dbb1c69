/*
 * Screen state; areNotificationsEnabled picks the message and whether the enable button is shown.
 */
package com.global.notification.ui.notification_management

public data class NotificationManagementState(
    val areNotificationsEnabled: Boolean,
)
