/*
 * Lists the view types a block can render as, with conversions to and from an integer and from
 * BlockType.
 */
package com.global.layout.views.page.block

import com.global.guacamole.data.bff.layout.BlockType

enum class BlockViewType {
    HERO_CAROUSEL,
    CAROUSEL,
    PROMO_BANNER,
    ARTICLES_CAROUSEL,
    STACK,
    SOCIAL,
    BANNER,
    SINGLE,
    QUAD;

    /**
     * The integer is the declaration ordinal, so reordering or inserting constants changes every
     * stored value.
     */
    fun toInt() = ordinal

    companion object {
        /**
         * Scans the constants for a matching index, so an out-of-range value such as -1 or 9
         * throws instead of returning null.
         */
        fun fromInt(intValue: Int) = values()
            .withIndex()
            .firstOrNull { it.index == intValue }
            ?.value
            ?: throw UnsupportedOperationException("Could not find BlockViewType for: $intValue")

        fun fromBlockType(blockType: BlockType) =
            when (blockType) {
                BlockType.HERO -> HERO_CAROUSEL
                BlockType.CAROUSEL -> CAROUSEL
                BlockType.PROMO_BANNER -> PROMO_BANNER
                BlockType.ARTICLES_CAROUSEL -> ARTICLES_CAROUSEL
                BlockType.STACK -> STACK
                BlockType.SOCIAL -> SOCIAL
                BlockType.BANNER -> BANNER
                BlockType.SINGLE -> SINGLE
                BlockType.QUAD -> QUAD
                else -> throw UnsupportedOperationException("Unable to find BlockViewType for $blockType")
            }
    }
}
