/*
 * Suspending contract that runs an action, with optional analytics context, and returns its
 * result.
 */
package com.global.action.api

import com.global.guacamole.data.bff.layout.Action

interface ActionHandler2 {
    suspend fun handle(
        action: Action,
        actionAnalyticsPayload: ActionAnalyticsPayload? = null,
    ): ActionResult
}
