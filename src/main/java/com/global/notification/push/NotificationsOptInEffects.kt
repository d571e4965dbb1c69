package com.global.notification.push

import com.global.guacamole.data.bff.navigation.Link

/** Navigation effects of the push opt-in prompt; the activity intent factory opens each. */
sealed class NotificationsOptInEffects : Link() {
    object OpenPushOptInFeature : NotificationsOptInEffects()
}
