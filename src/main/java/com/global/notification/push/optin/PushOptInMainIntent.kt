/*
 * Start-up and user events of the first opt-in screen; the activity emits the last three from its
 * buttons.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviIntent

sealed class PushOptInMainIntent : MviIntent {
    object InitialIntent : PushOptInMainIntent()
    object NotifyMeIntent : PushOptInMainIntent()
    object PushOptInNotificationScreenDoneIntent : PushOptInMainIntent()
    object CloseViewIntent : PushOptInMainIntent()
}
