package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** The event reporting part of the global features config. */
data class EventsDTO(@SerializedName("playback_progress") val playbackProgress: PlaybackProgressDTO)
