/*
 * Produces an Android Intent from a Context, for callers to launch.
 */
package com.global.notifications.api.ui.notification_management

import android.content.Context
import android.content.Intent

interface NotificationManagementIntentFactory {
    fun create(context: Context): Intent
}
