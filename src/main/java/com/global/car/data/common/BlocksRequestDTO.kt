/*
 * Gson request body listing placeholders, which defaults to an empty list when none are given.
 */
package com.global.car.data.common

import com.google.gson.annotations.SerializedName

data class BlocksRequestDTO(
        @SerializedName("placeholders")
        val placeholders: List<PlaceholderDTO> = emptyList()
)
