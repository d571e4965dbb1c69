/*
 * Posts a high-priority system notification for messages arriving on the message bus while
 * started. start() replaces any earlier subscription and drops a message when the brand apps
 * migration flag is on, when the bus reports subscribed, or when the title is ignored. Each
 * remaining message posts a notification on a channel created when first needed. stop() disposes
 * the subscription, and start() may be called again later.
 */
package com.global.media_service.impl.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.global.apps_migration.isBrandAppsMigrationFlagOn
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MessageNotificationHandler(
    private val context: Context,
    private val messageBus: IMessageBus,
    private val featureFlagProvider: FeatureFlagProvider
) : com.global.media_service.api.notification.MessageNotificationHandler {
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Starts empty so start() can dispose it unconditionally on the first call.
     */
    private var subscription: Disposable = Disposable.empty()

    // Creates the messages channel on first use and returns its id
    private fun initChannel(): String {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Checked for every message, so the channel is created only when absent.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(2131951690),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setShowBadge(true)
            manager.createNotificationChannel(channel)
        }
        return CHANNEL_ID
    }

    override fun start() {
        // Disposing first keeps repeated start() calls from stacking subscriptions and posting
        // duplicate notifications.
        subscription.dispose()
        subscription = CompositeDisposable(
            messageBus.messagesObservable
                .filter { !featureFlagProvider.isBrandAppsMigrationFlagOn() }
                .filter { !messageBus.subscribed && !IGNORED_TITLES.contains(it.title) }
                .subscribe {
                    val builder = NotificationCompat.Builder(context, initChannel())
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setSmallIcon(2131231825)
                        .setContentTitle(context.getString(2131951690))
                        .setContentText(it.title)
                        .setAutoCancel(true)
                        .setOngoing(false)
                    // The fixed id means each new message replaces the previous notification
                    // instead of adding another.
                    notificationManager.notify(MESSAGE_NOTIFICATION_ID, builder.build())
                }
        )
    }

    override fun stop() {
        subscription.dispose()
    }

    companion object {
        private const val CHANNEL_ID = "com.global.media.messages"
        private const val MESSAGE_NOTIFICATION_ID = 2
        /**
         * Matched exactly against the message title.
         */
        private val IGNORED_TITLES = setOf("No internet connection")
    }
}
