package com.global.notification.push

import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opens the push opt-in screen when the activity starts and the screen has not been shown yet.
 * The opt-in screens store DONE when they close, so it is offered once.
 */
class NotificationsOptInBehaviour : AbstractActivityBehavior(), KoinComponent {

    private val preferences: Preferences by inject()
    private val navigator: INavigator by inject()

    override fun onStart(lifecycleable: IBehaviorActivity) {
        val state = preferences.pushOptInNotificationScreenState.get()
        if (state == Preferences.PushOptInNotificationState.NOT_SHOWN.ordinal) {
            navigator.navigate(NotificationsOptInEffects.OpenPushOptInFeature)
        }
    }
}
