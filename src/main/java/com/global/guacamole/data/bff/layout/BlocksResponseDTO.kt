package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** Answer of the BFF blocks request: for each requested identifier, the blocks that replace it. */
data class BlocksResponseDTO(@SerializedName("block_groups") val blockGroups: List<BlockGroupDTO> = emptyList())

data class BlockGroupDTO(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("blocks") val blocks: List<BaseBlockDTO> = emptyList(),
)
