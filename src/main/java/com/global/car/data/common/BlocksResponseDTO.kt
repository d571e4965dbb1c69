/*
 * Gson response wrapper holding the block groups read from the block_groups key.
 */
package com.global.car.data.common

import com.google.gson.annotations.SerializedName

data class BlocksResponseDTO(
        @SerializedName("block_groups")
        val blockGroups: List<BlockGroupsDTO>
)
