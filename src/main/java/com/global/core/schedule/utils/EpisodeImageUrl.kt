/*
 * Wraps an image id as a serializable value and hands out an IImageUrl that builds the URL for
 * whatever width is asked for, each time it is called.
 */
package com.global.core.schedule.utils

import android.util.Log

import com.global.guacamole.playback.tracks.data.IImageUrl

import java.io.Serializable
import java.util.Locale

data class EpisodeImageUrl(val imageId: String) : Serializable {

    fun getImageUrl(): IImageUrl {
        return object : IImageUrl {
            override fun getImageUrl(width: Int): String {
                Log.d("GLOBAL_DEBUG", "width = $width, imageId = $imageId, url = " + String.format(Locale.UK, "$SHOW_IMAGE_URL_FORMAT$WIDTH_QUERY", imageId, width))
                // The id fills the first placeholder and the width fills the second, so width 300
                // ends the URL with &w=300.
                return String.format(Locale.UK, "$SHOW_IMAGE_URL_FORMAT$WIDTH_QUERY", imageId, width)
            }
        }
    }

    companion object {
        const val WIDTH_QUERY = "&w=%d"
        const val SHOW_IMAGE_URL_FORMAT = "http://assets.example/ses/assets/image.aspx?i=%s"
    }
}
