package com.global.notification.push

import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.storage.Preferences

/**
 * Keeps the Braze user's brand subscriptions in step with the choices stored in preferences.
 */
class BrazeNotificationsProcessor(
    private val preferences: Preferences,
    private val subscriptionsFacade: SubscriptionsFacade,
) {

    /** Copies the stored brand choices onto the current Braze user. */
    fun migrateSubscribedTopics() {
        storedSettings()?.pushNotificationEnabledForBrand?.forEach { (brandId, enabled) ->
            subscriptionsFacade.setBrandSubscription(brandId, enabled)
        }
    }

    /** Forgets every stored brand choice. */
    fun removeAllSubscribedTopics() {
        val settings = storedSettings() ?: return
        settings.pushNotificationEnabledForBrand.clear()
        preferences.userPushNotificationSettings.put(settings)
    }

    private fun storedSettings(): UserPushNotificationSettings? =
        preferences.userPushNotificationSettings.get()
}
