/*
 * Gson shapes for a car browse item and its image. Every field except id and the image URL may be
 * null, and the snake_case names are mapped by SerializedName.
 */
package com.global.car.data.common

import com.global.car.api.data.BlockType
import com.global.guacamole.data.bff.layout.Action
import com.google.gson.annotations.SerializedName

/**
 * A missing or unrecognised type is left null here.
 */
data class ItemDTO(
    val type: BlockType?,
    val id: String,
    val image: ImageDTO?,
    val title: String?,
    val subtitle: String?,
    @SerializedName("primary_action")
    val primaryAction: Action?,
    @SerializedName("progress_percent")
    val progressPercent: Double?,
    @SerializedName("progress_seconds")
    val progressSeconds: Long?,
    @SerializedName("duration_seconds")
    val durationSeconds: Long?,
    @SerializedName("explicit")
    val isExplicit: Boolean?,
    @SerializedName("enabled")
    val isEnabled: String?,
)

data class ImageDTO(val url: String)
