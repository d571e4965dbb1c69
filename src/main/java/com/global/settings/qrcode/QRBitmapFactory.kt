/*
 * Turns text into a square QR bitmap: ZXing encodes a bit matrix at the requested size, then each
 * matrix cell becomes one black or white ARGB pixel.
 */
package com.global.settings.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRBitmapFactory {
    /** A black on white QR code of [content], [size] pixels square. */
    fun create(content: String, size: Int = 512): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Pixels are row-major, so with size 512, index 515 reads column 3 of row 1.
        val pixels = IntArray(size * size) { index ->
            if (matrix.get(index % size, index / size)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
