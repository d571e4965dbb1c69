/*
 * The screen's intents; the presenter maps all three to the same fetch, so they differ only in
 * what triggered it.
 */
package com.global.settings.qrcode

import com.global.guacamole.mvi3.MviIntent

sealed class NotificationQRIntent : MviIntent {
    object InitialIntent : NotificationQRIntent()
    object FetchQRCodeIntent : NotificationQRIntent()
    object QRCodeClickedIntent : NotificationQRIntent()
}
