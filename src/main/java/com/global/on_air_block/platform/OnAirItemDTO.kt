/*
 * Gson model for an on-air block's item, holding only badges, empty by default.
 */
package com.global.on_air_block.platform

import com.global.guacamole.data.services.BadgeDTO
import com.google.gson.annotations.SerializedName

class OnAirItemDTO(
    @SerializedName("badges")
    val badges: List<BadgeDTO> = emptyList()
)
