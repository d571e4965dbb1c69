package com.global.block.episode_details_block.api.platform

import com.global.guacamole.data.bff.layout.BaseBlockType
import com.google.gson.annotations.SerializedName

enum class BlockTypeEpisodeDetails(override val type: String) : BaseBlockType {
    /**
     * SerializedName lets Gson read the JSON string "episode_details" as this constant.
     */
    @SerializedName(value = "episode_details") EPISODE_DETAILS("episode_details")
}
