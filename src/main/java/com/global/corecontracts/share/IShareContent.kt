package com.global.corecontracts.share

import com.global.guacamole.data.bff.navigation.ShareLink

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
}
