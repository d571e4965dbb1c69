package com.global.guacamole.data.nowplaying

import com.google.gson.annotations.SerializedName

/** The message the brand hub sends on the now-playing socket. */
data class OpeningMessageDTO(@SerializedName("actions") val actions: List<ActionDTO>)
