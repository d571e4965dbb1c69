/*
 * Single block type whose Gson name and type string are both on_air.
 */
package com.global.on_air_block.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeOnAir(override val type: String) : BaseBlockType {
    @SerializedName("on_air")
    ON_AIR("on_air")
}
