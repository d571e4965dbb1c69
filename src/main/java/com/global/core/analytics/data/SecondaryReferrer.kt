package com.global.core.analytics.data

import java.io.Serializable

/** Where on the screen a navigation started: the block and item tapped and their positions. */
data class SecondaryReferrer(
    val blockId: String? = null,
    val itemId: String? = null,
    val itemPositionInBlock: Int? = null,
    val totalItemsInBlock: Int? = null,
    val blockIndex: Int? = null,
    val totalBlockCount: Int? = null,
) : Serializable {
    companion object {
        /** No block or item. */
        @JvmField
        val empty = SecondaryReferrer()
    }
}
