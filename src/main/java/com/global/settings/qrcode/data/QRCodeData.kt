package com.global.settings.qrcode.data

/** Something shown as a QR code; [message] is the encoded text. */
interface QRCodeData {
    val message: String
}
