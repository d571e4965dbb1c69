/*
 * Declares the single block type this module handles; Gson maps the JSON value "banner" to it.
 */
package com.global.schedules_and_catch_up_block.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeSchedulesAndCatchUp(override val type: String) : BaseBlockType {
    @SerializedName("banner")
    SCHEDULES_AND_CATCHUP("banner")
}
