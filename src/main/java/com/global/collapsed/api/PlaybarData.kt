/*
 * Holds an immutable snapshot of what the collapsed playbar shows, covering stream, brand, show,
 * track, playback state, progress and button flags. Every field except the stream identifier has a
 * default, so callers can set only what they know or copy from EMPTY. The two derived members read
 * only stored fields.
 */
package com.global.collapsed.api

import com.global.corecontracts.share.IShareContent
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import java.util.Date

data class PlaybarData(
    val streamIdentifier: StreamIdentifier,
    val brand: BrandData = BrandData(),
    val brandId: Int = 0,
    val brandName: String = "",
    val currentShow: Show = Show.EMPTY,
    val showTitle: String = "",
    val showTime: String = "",
    val showStartTime: Date = Date(0),
    val showFinishTime: Date = Date(0),
    val isShowDownloaded: Boolean = false,
    val stationTagLine: String = "",
    val trackTitle: String = "",
    val trackArtist: String = "",
    val trackAlbum: String = "",
    val artworkPlaceholderRes: Int? = null,
    val heroBackground: Int? = null,
    val isLoading: Boolean = false,
    val isInternetAvailable: Boolean = false,
    val playbackButtonState: StreamStatus.State = StreamStatus.State.UNKNOWN,
    val streamProgressMillis: Int = 0,
    val streamDurationMillis: Int = 0,
    val primaryProgress: Float? = null,
    val secondaryProgress: Float? = null,
    val isSkipToNextVisible: Boolean = false,
    val isSkipToNextEnabled: Boolean = false,
    val isBackToLiveVisible: Boolean = false,
    val isVideoAvailable: Boolean = false,
    val shareData: IShareContent.ShareData = IShareContent.EmptyShareData
) {
    /**
     * Uses trackAlbum when it is non-empty, otherwise the show's artwork URL or an empty string;
     * with trackAlbum "" and a null show URL, the result is "".
     */
    val artwork: String
        get() = trackAlbum.ifEmpty {
            currentShow.artworkUrl.orEmpty()
        }

    /**
     * True when the current show has either an SD or an HD restart URL.
     */
    fun canRestartLiveShow() =
            currentShow.liveRestartUrlSd != null || currentShow.liveRestartUrlHd != null

    companion object {
        /**
         * Baseline with no stream, where every other field takes its default.
         */
        val EMPTY = PlaybarData(
            streamIdentifier = StreamIdentifier.NONE
        )
    }
}
