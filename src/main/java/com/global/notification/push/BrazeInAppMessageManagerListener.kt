package com.global.notification.push

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.global.notifications.api.InAppMessageGate

/**
 * Holds in-app messages back while the gate forbids display; [InAppMessageGateImpl] asks Braze
 * to show the held message once display is allowed again.
 */
class BrazeInAppMessageManagerListener(
    private val inAppMessageGate: InAppMessageGate,
) : IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
        if (inAppMessageGate.allowDisplay) InAppMessageOperation.DISPLAY_NOW else InAppMessageOperation.DISPLAY_LATER
}
