package com.global.notification.platform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface NotificationManager {
    /**
     * Snapshot taken when read; collect the flow to follow later changes.
     */
    val areNotificationsEnabled: Boolean

    /**
     * Emits whether notifications are enabled, starting with the current value and
     * re-evaluated on notification-policy access changes, shared in [scope].
     */
    fun areNotificationsEnabledFlow(scope: CoroutineScope): Flow<Boolean>
}
