/*
 * Supplies the notification, crash-logging and IceCast metadata objects that the client module in
 * this package registers as singletons.
 */
package com.sylerio.audioservice.client

import com.global.logger.api.crashlytics.ICrashlyticsLogger
import com.global.media_service.api.notification.NotificationBuilder
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.sylerio.audioservice.client.IceCastMetadataModel

interface Injector {
    fun notificationStrategyFactory(): NotificationStrategyFactory

    fun notificationBuilder(): NotificationBuilder

    fun crashlyticsLogger(): ICrashlyticsLogger

    fun iceCastMetadataModel(): IceCastMetadataModel
}
