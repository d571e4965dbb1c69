package com.global.core.analytics.data

import java.io.Serializable

/** Where a navigation came from, sent with the analytics events of the screen it opens. */
data class ReferrerParameters @JvmOverloads constructor(
    val primaryReferrer: PrimaryReferrer,
    val secondaryReferrer: SecondaryReferrer = SecondaryReferrer.empty,
    val recommendationId: String? = null,
) : Serializable {

    /** The referrer as event properties; values that are absent are left out. */
    fun toEventProperties(): Array<Pair<String, Any>> = with(secondaryReferrer) {
        listOfNotNull<Pair<String, Any>>(
            primaryReferrer.screenUniversalLink?.let { Pair("primary_referrer", it) },
            blockId?.let { Pair("block_id", it) },
            itemId?.let { Pair("item_id", it) },
            itemPositionInBlock?.let { Pair("item_index_in_block", it) },
            totalItemsInBlock?.let { Pair("total_items_in_block", it) },
            blockIndex?.let { Pair("block_index", it) },
            totalBlockCount?.let { Pair("total_blocks", it) },
            recommendationId?.let { Pair("recommendation_id", it) },
        ).toTypedArray()
    }

    companion object {
        /** No referrer: an empty primary referrer and no block or item. */
        @JvmField
        val empty = ReferrerParameters(PrimaryReferrer())
    }
}
