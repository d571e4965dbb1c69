/*
 * Lists the push opt-in screen's MVI actions as four singleton objects that carry no data.
 */
package com.global.notification.push.optin

import com.global.guacamole.mvi.MviAction

/**
 * Because the class is sealed, a when over these actions can cover every case without an else
 * branch.
 */
sealed class PushOptInMainAction : MviAction {
    object FetchDataAction : PushOptInMainAction()
    object NotifyMeAction : PushOptInMainAction()
    object PushOptInNotificationScreenDoneAction : PushOptInMainAction()
    object CloseViewAction : PushOptInMainAction()
}
