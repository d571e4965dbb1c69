/*
 * Names the BFF action types; Gson maps each "type" string to its constant by the SerializedName
 * value, and reads an unlisted string as null.
 */
package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** The "type" of a BFF action. */
enum class ActionType {
    @SerializedName("play_video") PLAY_VIDEO,
    @SerializedName("download") DOWNLOAD,
    @SerializedName("play_stream") PLAY_STREAM,
    @SerializedName("navigate") NAVIGATE,
    @SerializedName("add_to_library") ADD_TO_LIBRARY,
    @SerializedName("share") SHARE,
    @SerializedName("link_alexa") LINK_ALEXA,
}
