/*
 * Holds the progress payload as Gson reads it, with SerializedName mapping the JSON snake_case
 * keys to the Kotlin properties.
 */
package com.global.playback_progress.impl.platform.sync

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PlaybackProgressFieldsDto(
        @SerializedName("content_type")
        val contentType: String,
        @SerializedName("content_id")
        val contentId: String,
        @SerializedName("progress")
        val progressSeconds: Long,
        @SerializedName("last_played")
        val lastPlayed: Date
)
