/*
 * Logs a swipe on the weather forecast as an analytics event. Impl hands every AnalyticsLogger
 * member to the wrapped logger. Its weatherForecastSwipe sends a "home_hub_click" event through
 * that same logger, tagged with block type "Weather".
 */
package com.global.weather_block.domain

import com.global.analytics.api.AnalyticsLogger

interface WeatherAnalytics : AnalyticsLogger {
    fun weatherForecastSwipe(
        blockId: String,
        blockTitle: String,
        itemIndexInBlock: Int,
        totalItemsInBlock: Int,
        blockIndex: Int,
        href: String?,
        totalBlocks: Int?,
    )

    companion object

    class Impl(private val logger: AnalyticsLogger) : WeatherAnalytics,
        AnalyticsLogger by logger {

        override fun weatherForecastSwipe(
            blockId: String,
            blockTitle: String,
            itemIndexInBlock: Int,
            totalItemsInBlock: Int,
            blockIndex: Int,
            href: String?,
            totalBlocks: Int?,
        ) {
            // listOfNotNull drops absent pairs. A null href removes both href and
            // primary_referrer, and a null totalBlocks removes total_blocks. For example, href
            // null and totalBlocks 5 leaves 7 of the 9 pairs, which are spread as varargs.
            logger.logEvent(
                "home_hub_click",
                *listOfNotNull<Pair<String, Any>>(
                    href?.let { "href" to it },
                    href?.let { "primary_referrer" to it },
                    "block_id" to blockId,
                    "block_type" to "Weather",
                    "block_title" to blockTitle,
                    "item_index_in_block" to itemIndexInBlock,
                    "total_items_in_block" to totalItemsInBlock,
                    "block_index" to blockIndex,
                    totalBlocks?.let { "total_blocks" to it },
                ).toTypedArray(),
            )
        }
    }
}
