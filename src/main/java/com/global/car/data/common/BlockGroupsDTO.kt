/*
 * Gson model of a block group: an identifier plus its content blocks.
 */
package com.global.car.data.common

import com.google.gson.annotations.SerializedName

data class BlockGroupsDTO(
        @SerializedName("identifier")
        val id: String,
        val blocks: List<ContentDTO>
)
