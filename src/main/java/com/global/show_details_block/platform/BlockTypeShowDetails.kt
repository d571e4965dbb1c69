/*
 * Declares the single show details block type; SerializedName lets Gson map the JSON value
 * show_details to it.
 */
package com.global.show_details_block.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeShowDetails(override val type: String) : BaseBlockType {
    @SerializedName(value = "show_details") SHOW_DETAILS("show_details")
}
