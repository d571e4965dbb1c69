/*
 * Turns library add and remove clicks on the show details block into analytics events. Impl sends
 * both methods through one helper that builds a single block_action event. It gets logEvent by
 * delegating the whole AnalyticsLogger interface to the injected logger.
 */
package com.global.show_details_block.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.PrimaryReferrer

internal interface ShowDetailsBlockAnalytics {
    fun addToLibraryClicked(itemId: String, primaryReferrer: PrimaryReferrer?)
    fun removeFromLibraryClicked(itemId: String, primaryReferrer: PrimaryReferrer?)

    companion object

    class Impl(
        private val logger: AnalyticsLogger
    ): ShowDetailsBlockAnalytics, AnalyticsLogger by logger {

        override fun addToLibraryClicked(itemId: String, primaryReferrer: PrimaryReferrer?) {
            logBlockAction("add_to_library", itemId, primaryReferrer)
        }
        override fun removeFromLibraryClicked(itemId: String, primaryReferrer: PrimaryReferrer?) {
            logBlockAction("remove_from_library", itemId, primaryReferrer)
        }

        private fun logBlockAction(action: String, itemId: String, primaryReferrer: PrimaryReferrer?) {
            // listOfNotNull drops href or primary_referrer when the referrer or that field is
            // null, so a null referrer logs only action and item_id.
            val args = listOfNotNull(
                "action" to action,
                primaryReferrer?.href?.let { "href" to it },
                primaryReferrer?.screenUniversalLink?.let { "primary_referrer" to it },
                "item_id" to itemId,
            )
            logEvent("block_action", *args.toTypedArray())
        }
    }
}
