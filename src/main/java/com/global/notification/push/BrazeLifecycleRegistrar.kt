/*
 * Hooks Braze activity lifecycle callbacks from NotificationsFactory into the application. Calling
 * it twice registers twice.
 */
package com.global.notification.push

import android.app.Application

class BrazeLifecycleRegistrar(
    private val application: Application,
    private val notificationsFactory: NotificationsFactory,
) {
    fun register() {
        val callbacks = notificationsFactory.braze()
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
