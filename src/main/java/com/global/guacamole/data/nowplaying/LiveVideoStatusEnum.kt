package com.global.guacamole.data.nowplaying

import com.google.gson.annotations.SerializedName

/** Whether a station's live video is on. */
enum class LiveVideoStatusEnum {
    @SerializedName("active") ACTIVE,
    @SerializedName("inactive") INACTIVE,
}
