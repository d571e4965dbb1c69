package com.global.notification.push

/**
 * Names the activities Braze must not register its in-app message manager on (see
 * [NotificationsFactory.braze]).
 */
interface NotificationBlocklistProvider {
    fun inAppMessagingRegistrationBlocklist(): Set<Class<*>>
}
