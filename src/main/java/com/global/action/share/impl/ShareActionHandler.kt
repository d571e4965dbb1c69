/*
 * Carries out a share action. When a payload is supplied, it first records a block-action
 * analytics event, then builds a share link from the action's title and URL and passes it to the
 * share content service. Failures other than cancellation are logged and rethrown.
 */
package com.global.action.share.impl

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.action.api.BlockActionAnalytics
import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.share.IShareContent
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.ShareLink
import java.util.concurrent.CancellationException

class ShareActionHandler(
    private val shareContent: IShareContent,
    private val blockActionAnalytics: BlockActionAnalytics,
    private val analyticsLogger: AnalyticsLogger,
) : ActionHandler2 {

    override suspend fun handle(action: Action, actionAnalyticsPayload: ActionAnalyticsPayload?): ActionResult {
        return runCatching {
            action as Action.Share
            // run makes the payload the receiver, so this is the payload, and a null payload skips
            // the event. The event is sent before sharing, so it is recorded even if sharing then
            // fails.
            actionAnalyticsPayload?.run {
                blockActionAnalytics.logBlockAction("share", action.contentId, this)
            }
            // The action's URL fills both url and shareUrl.
            val shareLink = ShareLink(
                title = action.title,
                url = action.url,
                shareUrl = action.url,
            )
            shareContent.shareLink(shareLink)
            ActionResult.Completed
        }.onFailure {
            // Cancellation is expected and not reported
            if (it !is CancellationException) {
                analyticsLogger.logException(it)
            }
        }.getOrThrow()
    }

    companion object
}
