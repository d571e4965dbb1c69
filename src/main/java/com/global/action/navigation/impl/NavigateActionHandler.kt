/*
 * Carries out a navigate action: the link mapper converts the action's link, and the result is
 * handed to the navigator before the handler reports completion. Any failure, including a wrong
 * action type, is logged to analytics unless it is a cancellation, and is then rethrown to the
 * caller.
 */
package com.global.action.navigation.impl

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.navigation.INavigator
import com.global.navigation.deeplink.NavigationLinkMapper
import java.util.concurrent.CancellationException

class NavigateActionHandler(
    private val navigator: INavigator,
    private val linkMapper: NavigationLinkMapper,
    private val analyticsLogger: AnalyticsLogger,
): ActionHandler2 {
    override suspend fun handle(action: Action, actionAnalyticsPayload: ActionAnalyticsPayload?): ActionResult {
        return runCatching {
            // The cast throws ClassCastException for any other Action subtype, and runCatching
            // turns it into a logged failure that getOrThrow rethrows.
            action as Action.Navigate
            val link = linkMapper.map(action.link)
            navigator.navigate(link)
            ActionResult.Completed
        }.onFailure {
            // Cancellation is expected and not reported
            if (it !is CancellationException) {
                analyticsLogger.logException(it)
            }
        }.getOrThrow()
    }
}
