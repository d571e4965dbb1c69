package com.global.media_service.api.notification

/**
 * Shows app messages as notifications while started.
 */
interface MessageNotificationHandler {
    fun start()
    fun stop()
}
