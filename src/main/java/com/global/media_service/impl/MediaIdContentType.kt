/*
 * Packs a content type and a media id into one string joined by a double-colon separator and
 * splits such strings back apart; strings without a recognized type prefix pass through unchanged.
 */
package com.global.media_service.impl

import com.global.guacamole.data.bff.my_library.ContentType

internal object MediaIdContentType {

    fun encode(mediaId: String, contentType: ContentType?): String {
        if (contentType == null) return mediaId
        return "${contentType.type}$TYPE_ID_SEPARATOR$mediaId"
    }

    fun decode(encodedMediaId: String): Decoded {
        // Splits at the first separator, so an id that itself contains :: stays whole after the
        // type.
        val separatorIndex = encodedMediaId.indexOf(TYPE_ID_SEPARATOR)
        if (separatorIndex == -1) return Decoded(encodedMediaId)

        val type = encodedMediaId.substring(0, separatorIndex)
        val contentType = ContentType.fromType(type)
        if (contentType == null) return Decoded(encodedMediaId)

        val id = encodedMediaId.substring(separatorIndex + TYPE_ID_SEPARATOR.length)
        return Decoded(id, contentType)
    }

    private const val TYPE_ID_SEPARATOR = "::"

    data class Decoded(val mediaId: String, val contentType: ContentType? = null)
}
