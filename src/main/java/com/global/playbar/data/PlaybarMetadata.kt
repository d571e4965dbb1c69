/*
 * Carries the playbar's text lines, nested now-playing data, expiry, sharing details, logo and
 * restart flag as a serializable value with blank defaults.
 */
package com.global.playbar.data

import com.global.corecontracts.share.IShareContent
import com.global.guacamole.playback.tracks.data.IImageUrl

import java.io.Serializable
import java.util.Date

data class PlaybarMetadata(
    val title: String = "",
    val subtitle: String = "",
    val subtitle2: String = "",
    val header: String = "",
    val nowPlayingData: NowPlayingData = NowPlayingData.EMPTY,
    val expiryDate: Date? = null,
    val shareUrl: String = "",
    val defaultLogo: IImageUrl = IImageUrl.EMPTY,
    val canRestart: Boolean = false,
    val shareData: IShareContent.ShareData = IShareContent.EmptyShareData,
) : Serializable {
    companion object {
        val EMPTY: PlaybarMetadata = PlaybarMetadata()
        /**
         * Keeps EMPTY's blank defaults apart from the title, so data-class equality tells the two
         * constants apart.
         */
        val NO_INTERNET_CONNECTION = PlaybarMetadata(title = "No internet connection")
    }
}
