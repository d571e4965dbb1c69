/*
 * Carries out a play-stream action by starting playback of the action's content id and content
 * type through the play use case, always tagged with the APP subplatform. Failures other than
 * cancellation are logged and then rethrown.
 */
package com.global.action.play.impl

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.guacamole.data.bff.layout.Action
import com.global.play_data.domain.PlayMediaIdUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await

class PlayActionHandler(
    private val playMediaIdUseCase: PlayMediaIdUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ActionHandler2 {
    override suspend fun handle(action: Action, actionAnalyticsPayload: ActionAnalyticsPayload?): ActionResult {
        return runCatching {
            action as Action.PlayStream
            playMediaIdUseCase.invoke(
                contentId = action.id,
                subplatform = Subplatform.APP,
                contentType = action.contentType
            ).await()
            ActionResult.Completed
        }.onFailure {
            // Cancellation is expected and not reported
            if (it !is CancellationException) {
                analyticsLogger.logException(it)
            }
        }.getOrThrow()
    }
}
