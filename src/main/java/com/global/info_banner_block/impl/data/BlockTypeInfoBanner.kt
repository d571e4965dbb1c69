/*
 * Lists the single block type this module handles, exposing its wire string through BaseBlockType.
 */
package com.global.info_banner_block.impl.data

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeInfoBanner(override val type: String) : BaseBlockType {
    /**
     * Lets Gson read the JSON value into this constant.
     */
    @SerializedName("info_banner")
    INFO_BANNER_BLOCK("info_banner")
}
