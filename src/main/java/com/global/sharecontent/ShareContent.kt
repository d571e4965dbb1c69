package com.global.sharecontent

import android.content.Context
import com.global.corecontracts.share.IShareContent
import com.global.corecontracts.share.ShareAnalytics
import com.global.guacamole.data.bff.navigation.ShareLink

/**
 * Shares through the system share sheet. [contextProvider] is asked for the context on every
 * share, so it may follow the activity currently attached.
 */
class ShareContent(
    private val contextProvider: () -> Context,
    private val shareAnalytics: ShareAnalytics,
    val shareUtil: NativeShareUtil,
) : IShareContent {

    override fun shareLink(link: ShareLink) {
        // The title heads the text when there is one; the share url is what other apps open.
        val text = listOf(link.title, link.shareUrl).filter { it.isNotEmpty() }.joinToString("  ")
        shareUtil.shareText(contextProvider(), text)
    }

    override fun shareContent(shareData: IShareContent.ShareData, timeString: String, timestamp: Long) {
        // Nothing is shown for empty share data. What plays is shared as its title (an episode with
        // its show) and its link.
        val text = when (shareData) {
            is IShareContent.LiveContentShareData -> listOf(shareData.title, shareData.shareUrl)
            is IShareContent.OnDemandContentShareData -> listOf(shareData.title.orEmpty(), shareData.showTitle.orEmpty(), shareData.shareUrl)
            else -> return
        }.filter { it.isNotEmpty() }.joinToString("  ")
        shareUtil.shareText(contextProvider(), text)
    }
}
