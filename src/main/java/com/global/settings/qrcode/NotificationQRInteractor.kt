package com.global.settings.qrcode

import android.graphics.Bitmap
import com.global.settings.qrcode.data.NachoConfigDTO
import io.reactivex.rxjava3.core.Single

/** The device's push configuration (its messaging token) as text and as a QR code. */
class NotificationQRInteractor(private val qrBitmapFactory: QRBitmapFactory) {
    fun getQRCode(): Single<Pair<String, Bitmap>> = Single.fromCallable {
        val message = NachoConfigDTO().message
        message to qrBitmapFactory.create(message)
    }
}
