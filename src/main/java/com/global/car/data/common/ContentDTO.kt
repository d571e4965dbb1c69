/*
 * Gson model of one content block. Every field is nullable, so the parsed JSON may leave any of
 * them out, and enabled arrives as a string rather than a boolean.
 */
package com.global.car.data.common

import com.global.car.api.data.BlockType
import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

data class ContentDTO(
        val id: String?,
        val type: BlockType?,
        val title: String?,
        val items: List<ItemDTO>?,
        @SerializedName("primary_action")
        val primaryAction: Action?,
        @SerializedName("enabled")
        val isEnabled: String?
)
