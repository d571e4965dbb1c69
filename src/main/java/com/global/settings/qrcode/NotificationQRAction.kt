/*
 * The one action of the QR screen; every intent the presenter resolves becomes FetchQRCodeAction.
 */
package com.global.settings.qrcode

import com.global.guacamole.mvi3.MviAction

sealed class NotificationQRAction : MviAction {
    object FetchQRCodeAction : NotificationQRAction()
}
