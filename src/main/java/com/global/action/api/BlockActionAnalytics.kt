/*
 * Contract for logging an action taken on an item within a block.
 */
package com.global.action.api

interface BlockActionAnalytics {
    fun logBlockAction(
        actionName: String,
        itemId: String,
        actionAnalyticsPayload: ActionAnalyticsPayload,
    )
}
