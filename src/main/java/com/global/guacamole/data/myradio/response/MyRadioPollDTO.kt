package com.global.guacamole.data.myradio.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a session poll. */
data class MyRadioPollDTO(
    @SerializedName("poll_again_after_ms") val pollAgainAfterMs: Long = 0,
) : Serializable
