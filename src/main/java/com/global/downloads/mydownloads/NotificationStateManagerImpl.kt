/*
 * Dismisses a notification through the system notification manager, using the given tag with a
 * fixed id.
 */
package com.global.downloads.mydownloads

import android.app.NotificationManager
import android.content.Context

class NotificationStateManagerImpl(private val context: Context) : NotificationStateManager {
    override fun clearNotificationIfVisible(notificationTag: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only a notification posted with both this tag and id 3 is cancelled, and nothing happens
        // if none is showing.
        notificationManager.cancel(notificationTag, 3)
    }
}
