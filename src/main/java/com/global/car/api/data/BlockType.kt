package com.global.car.api.data

import com.google.gson.annotations.SerializedName

/**
 * The car browse block and item types; the names are the BFF's.
 */
enum class BlockType {
    @SerializedName("item") ITEM,
    @SerializedName("grid") GRID,
    @SerializedName("list") LIST,
    @SerializedName("placeholder") PLACEHOLDER,
    @SerializedName("continue_listening") CONTINUE_LISTENING,
    UNKNOWN,
}
