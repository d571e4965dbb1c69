package com.global.notification.push

import com.braze.ui.inappmessage.listeners.DefaultHtmlInAppMessageActionListener

/**
 * The action listener of HTML in-app messages: Braze's default handling of their links and
 * buttons.
 */
class BrazeHtmlHandler : DefaultHtmlInAppMessageActionListener()
