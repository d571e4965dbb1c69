/*
 * Encodes the bitmap as PNG bytes; the quality value 100 is ignored because PNG is lossless.
 */
package com.global.core.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.toByteArray(): ByteArray {
    val bos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, bos)
    return bos.toByteArray()
}
