/*
 * Routes each action to the ActionHandler2 that Koin holds under the action's qualifier and
 * returns that handler's result. When no such handler is registered, it logs a
 * NullPointerException to analytics and rethrows it.
 */
package com.global.action

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.ActionHandler2
import com.global.action.api.ActionResult
import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.data.bff.layout.Action
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

internal class ActionHandler2Impl(
    private val analyticsLogger: AnalyticsLogger,
) : ActionHandler2, KoinComponent {

    override suspend fun handle(action: Action, actionAnalyticsPayload: ActionAnalyticsPayload?): ActionResult {
        val handler = getKoin().getOrNull<ActionHandler2>(qualifier = named(action.qualifier))

        if (handler == null) {
            val exception = NullPointerException("Action handler not found for ${action.qualifier}")
            // Logging before throwing keeps the failure in analytics even if a caller catches the
            // exception.
            analyticsLogger.logException(exception)
            throw exception
        }

        return handler.handle(action, actionAnalyticsPayload)
    }
}

/**
 * Each action's handler is registered under the action's class name, e.g. "Navigate".
 */
private val Action.qualifier: String
    get() = this::class.java.simpleName
