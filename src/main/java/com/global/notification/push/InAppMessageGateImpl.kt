package com.global.notification.push

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.global.notifications.api.InAppMessageGate
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a thread-safe flag that gates in-app messages. It asks Braze to show a pending message
 * when display becomes allowed.
 */
class InAppMessageGateImpl : InAppMessageGate {

    private val allowDisplayState = AtomicBoolean(false)

    override var allowDisplay: Boolean
        get() = allowDisplayState.get()
        set(value) {
            // Because getAndSet is atomic, only the setter that moves the flag from false to true
            // requests display. Repeated true writes add nothing.
            val wasAllowedBefore = allowDisplayState.getAndSet(value)
            if (value && !wasAllowedBefore) {
                BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
            }
        }
}
