/*
 * Sends legacy events with a Bundle to Firebase, sends named events and screens with property maps
 * to RudderStack, and passes exceptions to Crashlytics. Each Firebase or RudderStack send is
 * followed by showDebugEvent. Only while the display-analytics flag is on does that build the
 * event, print it to logcat, post a notification that opens the analytics logs screen, and emit it
 * into the shared flow that observeEvents exposes. Collectors of observeEvents therefore receive
 * nothing while the flag is off.
 */
package com.global.analytics

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.global.analytics.AnalyticsConstants.Event.SELECT_CONTENT
import com.global.analytics.AnalyticsConstants.Param.ITEM_ID
import com.global.analytics.AnalyticsConstants.Param.SELECT_CONTENT_TYPE
import com.global.analytics.api.AnalyticsContentType
import com.global.analytics.api.AnalyticsEvent
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.FirebaseAnalyticsFacade
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.guacamole.storage.UserPreferences
import com.global.logger.api.crashlytics.CrashlyticsLogger

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import unnamed.AnalyticsEventFactory
import unnamed.LegacyAnalyticsEventFactory

class Analytics(
    private val context: Context,
    private val firebaseFacade: FirebaseAnalyticsFacade,
    private val preferences: UserPreferences,
    private val crashIfErrorHelper: CrashIfErrorHelper,
    private val featuresConfig: IFeaturesConfigModel,
) : AnalyticsLogger, KoinComponent {

    /**
     * Resolved from Koin on the first event rather than at construction; SYNCHRONIZED makes
     * concurrent first calls share one resolution.
     */
    private val rudderStackFacade: RudderStackAnalyticsFacade by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * With replay 50, a new collector first receives the last 50 debug events. DROP_OLDEST means
     * tryEmit below never fails; once the buffer is full, the oldest event is discarded.
     */
    private val eventFlow = MutableSharedFlow<AnalyticsEvent>(
        replay = 50,
        extraBufferCapacity = defaultValue,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Takes a factory rather than an event, so the event is only built when the flag is on.
     */
    private fun showDebugEvent(
        event: () -> AnalyticsEvent
    ) {
        if (featuresConfig.isDisplayAnalyticsEnabled) {
            val loggerEvent = event()
            val analyticsSource = "${loggerEvent.source.label} Event"

            Log.d(
                "ANALYTICS-",
                "\n\n$analyticsSource: ${loggerEvent.name.ifBlank { "<No event name>" }}\nProperties:\n${loggerEvent.attributes.formatAttributes()}\n\n        "
            )

            val eventName = loggerEvent.name
            val attributes = loggerEvent.attributes
            val featuresConfigModel = featuresConfig
            if (featuresConfigModel.isDisplayAnalyticsEnabled) {
                // The activity is addressed by class name inside this app's package. CLEAR_TOP
                // removes any activities above an existing instance of it in the task.
                val intent = Intent().apply {
                    setComponent(
                        ComponentName(
                            context.packageName,
                            "com.global.debug_menu.analytics.ui.AnalyticsLogsActivity"
                        )
                    )

                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or newer.
                val activity = PendingIntent.getActivity(
                    context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val paramString = attributes.formatAttributes()
                val expanded = "Event: $eventName\nParams:\n$paramString"

                          val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

              // Ensure the notification channel exists.
                val channelId = "ANALYTICS_DEBUG_CHANNEL"
                // Looked up first so the channel is created only once; later events reuse it.
                var channel = manager.getNotificationChannel(channelId)

                if (channel == null) {
                    channel = NotificationChannel(
                        channelId,
                        "Analytics Debug",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        description = "Shows analytics debug events"
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    }
                    manager.createNotificationChannel(channel)
                }

                val builder = NotificationCompat.Builder(context, channel.id).apply {
                    setSmallIcon(android.R.drawable.ic_menu_info_details)
                    setContentTitle(eventName)
                    setContentText(expanded)
                    setStyle(NotificationCompat.BigTextStyle().bigText(expanded))
                    priority = NotificationCompat.PRIORITY_HIGH
                    setAutoCancel(true)
                    setContentIntent(activity)
                }

                val notification = builder.build()

                // Using the hash of the event name as the notification id makes a repeat of the
                // same event replace its earlier notification instead of stacking. A
                // SecurityException, such as a missing notification permission, is only logged, so
                // the event is still emitted below.
                try {
                    NotificationManagerCompat.from(context)
                        .notify(eventName.hashCode(), notification)
                } catch (e: SecurityException) {
                    Log.e("ANALYTICS-", "Failed to show notification, check app permissions", e)
                }
            }

            eventFlow.tryEmit(loggerEvent)
        }
    }

    /**
     * Writes the current sign-in state into the caller's own bundle before sending, so both the
     * Firebase event and the debug event carry logged_in.
     */
    override fun logLegacyEvent(key: String, bundle: Bundle) {
        bundle.putBoolean(AnalyticsConstants.Param.LOGGED_IN, preferences.getSignInState().get())

        firebaseFacade.logEvent(key, bundle)
        showDebugEvent(
            LegacyAnalyticsEventFactory(key, this, bundle)
        )
    }

    /**
     * Properties become a map for RudderStack, so a repeated key keeps its last value.
     */
    override fun logEvent(
        eventName: String,
        vararg properties: Pair<String, Any>
    ) {
        rudderStackFacade.logEvent(
            eventName,
            properties = mapOf(*properties)
        )
        showDebugEvent(AnalyticsEventFactory(eventName, this, properties, 0.toByte()))
    }

    override fun logScreenEvent(screenName: String, vararg properties: Pair<String, Any>) {
        rudderStackFacade.logScreenEvent(
            screenName,
            properties = mapOf(*properties)
        )
        showDebugEvent(AnalyticsEventFactory(screenName, this, properties, 1.toByte()))
    }

    /**
     * Exceptions go only to Crashlytics; they never reach showDebugEvent or the event flow.
     */
    override fun logException(throwable: Throwable) = CrashlyticsLogger.logException(throwable)

    override fun observeEvents(): SharedFlow<AnalyticsEvent> = eventFlow.asSharedFlow()

    /**
     * Wraps a content type and an item id in a select_content legacy event, so it also gains the
     * logged_in flag.
     */
    fun send(analyticsContentType: AnalyticsContentType, itemId: String) {
        val bundle = Bundle().apply {
            putString(SELECT_CONTENT_TYPE, analyticsContentType.toString())
            putString(ITEM_ID, itemId)
        }
        logLegacyEvent(SELECT_CONTENT, bundle)
    }

    companion object {
        const val defaultValue = 0
        /**
         * Renders one "key: value" per line, so a=1, b=2 becomes "a: 1" and "b: 2" on separate
         * lines; an empty map gives <No Properties>.
         */
        fun Map<String, String>.formatAttributes(): String = if (this.isEmpty()) "<No Properties>" else entries.joinToString(separator = "\n", transform = { "${it.key}: ${it.value}" })
        /**
         * Values are stringified with toString; with duplicate keys, associate keeps the last
         * pair.
         */
        @JvmStatic
        fun pairsToMap(properties: Array<out Pair<String, Any>>): Map<String, String> =
            properties.associate { (key, value) -> key to value.toString() }
    }
}
