/*
 * Sends a "block_action" analytics event that always carries the action name and item id. Block
 * fields from the payload are added only when they are non-null, so absent values never appear as
 * empty parameters.
 */
package com.global.action

import com.global.action.api.ActionAnalyticsPayload
import com.global.action.api.BlockActionAnalytics
import com.global.analytics.api.AnalyticsLogger

internal class BlockActionAnalyticsImpl(
    private val analyticsLogger: AnalyticsLogger,
) : BlockActionAnalytics {
    override fun logBlockAction(actionName: String, itemId: String, actionAnalyticsPayload: ActionAnalyticsPayload) {
        analyticsLogger.logEvent(
            "block_action",
            *listOfNotNull(
                "action" to actionName,
                actionAnalyticsPayload.primaryReferrer?.let { "primary_referrer" to it },
                actionAnalyticsPayload.blockId?.let { "block_id" to it },
                "item_id" to itemId,
                actionAnalyticsPayload.itemIndexInBlock?.inc()
                    ?.let { "item_index_in_block" to it },
                actionAnalyticsPayload.totalItemsInBlock?.let { "total_items_in_block" to it },
            ).toTypedArray(),
        )
    }

    companion object
}
