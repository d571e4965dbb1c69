/*
 * Contract for building an Android Notification from a NotificationUpdate and a media session
 * token, along with an integer notification ID.
 */
package com.global.media_service.api.notification

import android.app.Notification
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

interface NotificationBuilder {
    /**
     * Fixed ID reported by the builder.
     */
    val notificationID: Int
    /**
     * @param notificationContent The content to base the Notification on.
     */
    fun buildNotification(
        context: Context,
        notificationContent: NotificationUpdate,
        sessionToken: MediaSessionCompat.Token,
        canLiveRestart: Boolean
    ): Notification
}
