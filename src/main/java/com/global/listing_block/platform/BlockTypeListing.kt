/*
 * Declares the listing block type, whose JSON value "listing" maps to the single LISTING constant.
 */
package com.global.listing_block.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeListing(override val type: String): BaseBlockType {
    @SerializedName("listing")
    LISTING("listing");
}
