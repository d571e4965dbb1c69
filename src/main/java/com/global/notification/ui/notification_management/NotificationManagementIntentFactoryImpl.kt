/*
 * Implements the notifications API factory by building an explicit Intent for
 * NotificationManagementActivity from the given context; the caller must start it.
 */
package com.global.notification.ui.notification_management

import android.content.Context
import android.content.Intent
import com.global.notifications.api.ui.notification_management.NotificationManagementIntentFactory

public class NotificationManagementIntentFactoryImpl : NotificationManagementIntentFactory {
    override fun create(context: Context): Intent =
        Intent(context, NotificationManagementActivity::class.java)
}
