package com.sylerio.guacamole.notification

import com.global.notification.push.NotificationBlocklistProvider
import com.sylerio.guacamole.main.views.DeepLinksActivity
import com.sylerio.guacamole.main.views.SplashActivity

/**
 * The app's pass-through activities: each hands its intent on and finishes at once, so an in-app
 * message registered there would be dismissed with it.
 */
class NotificationBlocklistProviderImpl : NotificationBlocklistProvider {

    override fun inAppMessagingRegistrationBlocklist(): Set<Class<*>> =
        setOf(SplashActivity::class.java, DeepLinksActivity::class.java)
}
