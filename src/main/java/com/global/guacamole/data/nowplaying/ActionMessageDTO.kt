package com.global.guacamole.data.nowplaying

import com.google.gson.annotations.SerializedName

/** The message the video hub sends on the now-playing socket. */
data class ActionMessageDTO(@SerializedName("actions") val actions: List<ActionDTO>)
