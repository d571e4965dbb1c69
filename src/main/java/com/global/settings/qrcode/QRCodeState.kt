package com.global.settings.qrcode

/** The phases of the debug notification QR screen, each with the line shown under the code. */
enum class QRCodeState(val message: String) {
    LOADING("Creating the QR code…"),
    SUCCESS("Scan to send test notifications to this device"),
    ERROR("The QR code could not be created"),
}
