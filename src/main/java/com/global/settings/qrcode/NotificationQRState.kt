/*
 * Notification QR screen state: a status line starting at loading, the QR text and its bitmap.
 */
package com.global.settings.qrcode

import android.graphics.Bitmap
import com.global.guacamole.mvi3.MviState

data class NotificationQRState(
    val message: String = QRCodeState.LOADING.message,
    val qrCode: String? = null,
    val bitmap: Bitmap? = null,
) : MviState
