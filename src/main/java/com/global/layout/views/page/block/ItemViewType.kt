package com.global.layout.views.page.block

/**
 * How an item of a block is drawn. The ordinal is the RecyclerView view type, so reordering
 * changes the view types already handed out.
 */
enum class ItemViewType {
    GENERIC,
    ARTICLES_CAROUSEL,
    LIVE_ARTICLES_CAROUSEL,
    STACK_PROMO,
    STACK_REGULAR,
    SOCIALS;

    fun toInt() = ordinal

    companion object {
        /** Out-of-range values throw, like BlockViewType.fromInt. */
        fun fromInt(intValue: Int): ItemViewType = values().getOrNull(intValue)
            ?: throw UnsupportedOperationException("Could not find ItemViewType for: $intValue")
    }
}
