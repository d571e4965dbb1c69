package com.global.corecontracts.share

import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.IImageUrl

/**
 * Opens the system share sheet for a link or for the content playing now.
 */
interface IShareContent {

    fun shareLink(link: ShareLink)

    /** Shares [shareData] at the playback position [timeString] / [timestamp]. */
    fun shareContent(shareData: ShareData, timeString: String, timestamp: Long)

    /** What the player can share about the content it plays. */
    interface ShareData

    /** Nothing to share: no share dialog is shown. */
    data object EmptyShareData : ShareData

    /** A live stream: its link, station and artwork. */
    data class LiveContentShareData(val shareUrl: String, val streamType: StreamType, val title: String,
        val imageUrl: IImageUrl, val stationName: String? = null, val placeholder: Int? = null) : ShareData

    /** An on-demand episode: its ids, link, artwork and the texts the share sheet shows. */
    data class OnDemandContentShareData(val id: String, val showId: String, val streamType: StreamType,
        val shareUrl: String, val imageUrl: IImageUrl, val placeholder: Int? = null, val title: String? = null,
        val showTitle: String? = null, val showDate: String? = null, val availability: String? = null) : ShareData
}
