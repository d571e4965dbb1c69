/*
 * Declares one operation that dismisses a download notification by its tag.
 */
package com.global.downloads.mydownloads

interface NotificationStateManager {
    fun clearNotificationIfVisible(notificationTag: String)
}
