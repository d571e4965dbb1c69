/*
 * Holds a title, subtitle, image and three visibility flags as a serializable value; EMPTY takes
 * every default, leaving the gradient flag true.
 */
package com.global.playbar.data

import com.global.guacamole.playback.tracks.data.IImageUrl

import java.io.Serializable

data class NowPlayingData(
    val title: String = "",
    val subtitle: String = "",
    val image: IImageUrl = IImageUrl.EMPTY,
    val isSkippable: Boolean = false,
    val skipVisibility: Boolean = false,
    val gradientVisibility: Boolean = true,
) : Serializable {
    companion object {
        val EMPTY = NowPlayingData()
    }
}
