package com.global.guacamole.data.tracks

import com.google.gson.annotations.SerializedName

/** What a track of a stream is. */
enum class TrackType {
    @SerializedName("song") SONG,
    @SerializedName("advert") ADVERT,
    @SerializedName("presenter_link") PRESENTER_LINK,
    UNKNOWN,
}
