/*
 * Exposes whether the app may post notifications, both as a one-off read through
 * NotificationManagerCompat and as a shared flow. The flow registers a broadcast receiver only
 * while it is collected. Each notification-policy access change re-reads the same property, so
 * both paths report the same source. The flow is turned into a StateFlow in the caller's scope. It
 * is seeded with the value read at call time, so collectors get a value before any broadcast
 * arrives.
 */
package com.global.notification.platform

import android.app.NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class NotificationManagerImpl(val context: Context) : NotificationManager {

    /**
     * Built on first use, so creating this class does no platform work.
     */
    private val notificationManagerCompat by lazy { NotificationManagerCompat.from(context) }

    override fun areNotificationsEnabledFlow(scope: CoroutineScope): Flow<Boolean> {
        return callbackFlow {
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Checks the action again because the receiver sees any intent delivered to
                    // it, not only the filtered one.
                    if (intent?.action == ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED) {
                        val enabled = areNotificationsEnabled
                        trySend(enabled)
                    }
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction(ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED)
            }

            ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)

            // Unregisters once the flow closes, which keeps registrations paired one to one.
            awaitClose { context.unregisterReceiver(broadcastReceiver) }
        }
            .stateIn(scope, SharingStarted.WhileSubscribed(5_000), areNotificationsEnabled)
    }

    override val areNotificationsEnabled: Boolean
        get() = notificationManagerCompat.areNotificationsEnabled()
}
