package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** Where user feedback goes: the address and the subject of the feedback email. */
data class FeedbackDataDTO(
    @SerializedName("email") val email: String = "",
    @SerializedName("subject") val subject: String = "",
)
