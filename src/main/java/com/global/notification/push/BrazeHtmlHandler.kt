package com.global.notification.push

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.DefaultHtmlInAppMessageActionListener
import com.global.navigation.InAppDeepLinkNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The action listener of HTML in-app messages: Braze's default handling of their close and custom
 * event actions; the links they open go to the app's in-app deep link navigator (resolved at the
 * first link, not when the app hands Braze this listener at start).
 */
class BrazeHtmlHandler : DefaultHtmlInAppMessageActionListener(), KoinComponent {

    private val inAppDeepLinkNavigator: InAppDeepLinkNavigator by inject()

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        inAppDeepLinkNavigator.navigate(url)
        return true
    }
}
