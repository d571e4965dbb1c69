/*
 * Listens to the app's message bus and shows each qualifying message as a high-priority
 * notification. start subscribes, replacing any earlier subscription, and stop disposes it. A
 * message is dropped while the brand apps migration flag is on, while the bus reports subscribed,
 * or when its title is in IGNORED_TITLES. Each message that passes creates the messages channel on
 * first use and is posted under the fixed ID 2, so a newer message replaces the one shown before.
 */
package com.sylerio.guacamole.playback.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.global.apps_migration.isBrandAppsMigrationFlagOn
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.sylerio.guacamole.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@StabilityInferred(parameters = 0)
class MessageNotificationHandler(private val context: Context, private val messageBus: IMessageBus, private val featureFlagProvider: FeatureFlagProvider) {
    /**
     * This compat manager is used to post. The subscribe block fetches a platform
     * NotificationManager under the same name, which is why the notify call uses the qualified
     * this@ reference.
     */
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    private var subscription: Disposable = Disposable.empty()

    fun start() {
        // Disposing first makes repeated start calls leave a single subscription rather than
        // delivering each message twice.
        subscription.dispose()
        // Both filters run for every message, so turning the migration flag on or off, or changing
        // the bus's subscribed state, takes effect without restarting.
        subscription =
            CompositeDisposable(
                messageBus.getMessagesObservable()
                    .filter { !isBrandAppsMigrationFlagOn(featureFlagProvider) } //Ignore when brand app migration flag is on
                    .filter { !messageBus.subscribed && !IGNORED_TITLES.contains(it.title) }
                    .subscribe { message ->
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        if (notificationManager.getNotificationChannel("com.global.player.messages") == null) {
                            val channel =
                                NotificationChannel(
                                    "com.global.player.messages",
                                    context.getString(R.string.message_notification_title),
                                    NotificationManager.IMPORTANCE_HIGH,
                                ).apply {
                                    // Configure the notification channel.
                                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                                    setShowBadge(true)
                                }

                            notificationManager.createNotificationChannel(channel)
                        }

                        val builder =
                            NotificationCompat.Builder(context, "com.global.player.messages").apply {
                                // PRIORITY_MAX together with the IMPORTANCE_HIGH channel lets the
                                // message show as a heads-up alert. Auto-cancel removes it once
                                // tapped.
                                priority = NotificationCompat.PRIORITY_MAX
                                setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                                setSmallIcon(R.drawable.ic_audio_transparent)
                                setContentTitle(context.getString(R.string.message_notification_title))
                                setContentText(message.title)
                                setAutoCancel(true)
                                setOngoing(false)
                            }
                        this@MessageNotificationHandler.notificationManager.notify(2, builder.build())
                    },
            )
    }

    fun stop() {
        // start can be called again after stop, because it always replaces the subscription.
        subscription.dispose()
    }

    companion object {
        /**
         * Titles are matched exactly, so any change in wording or case lets the message through.
         */
        private val IGNORED_TITLES =
            setOf(
                "No internet connection",
            )
    }
}
