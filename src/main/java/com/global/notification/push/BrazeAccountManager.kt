/*
 * Keeps the Braze user identity and topic subscriptions in step with the app's sign-in state.
 * Signed-in users switch Braze to their id, then topics are migrated and synced. Anonymous use
 * gets a fresh random Braze id after all topics are cleared.
 */
package com.global.notification.push

import com.braze.Braze
import com.global.guacamole.storage.UserPreferences
import com.global.logger.api.android_logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID

class BrazeAccountManager(
    private val userPreferences: UserPreferences,
    private val notificationsProcessor: BrazeNotificationsProcessor,
) : KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val brazeInstance: Braze by inject()

    fun changeUser(id: String) {
        // Does nothing when signed out, so an id passed then is dropped.
        if (userPreferences.signInState.get()) {
            brazeInstance.changeUser(userId = id)
            notificationsProcessor.migrateSubscribedTopics()
            syncSubscribedTopics()
        }
    }

    fun setAnonymousUser() {
        // Each call makes a new UUID, so every anonymous switch gets a distinct Braze user.
        val uuid = UUID.randomUUID()
        val anonymousBrazeId = "braze_anonymous_user_$uuid"
        // Topics are removed before the identity changes.
        notificationsProcessor.removeAllSubscribedTopics()
        brazeInstance.changeUser(userId = anonymousBrazeId)
    }

    fun syncSubscribedTopics() {
        if (!userPreferences.signInState.get()) return
        logger.d("Requesting silent push sync from Braze...")
        // The custom event is what the log line above calls the silent push sync request.
        brazeInstance.logCustomEvent("settings.display")
    }

    fun sendOptimizationStatus(isOptimized: Boolean) {
        val success =
            brazeInstance.currentUser?.setCustomUserAttribute(
                "BatteryOptimisation_ON",
                isOptimized,
            )
        // The value is null when Braze has no current user; null and false both skip the log.
        if (success == true) {
            logger.d("Optimisation attribute sent to Braze: $isOptimized")
        }
    }

    private companion object {
        private val logger = Logger.create<BrazeAccountManager>()
    }
}
