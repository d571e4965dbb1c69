/*
 * Pairs the operation's type string with its progress fields, as read from the "operation" object
 * of a sync event.
 */
package com.global.playback_progress.impl.platform.sync

import com.google.gson.annotations.SerializedName

data class PlaybackProgressOperationDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("fields")
        val fields: PlaybackProgressFieldsDto
)
