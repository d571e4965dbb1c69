package com.global.guacamole.data.bff.settings

import com.google.gson.annotations.SerializedName

/**
 * Alexa account linking: the Alexa app link and the Login with Amazon web fallback; both carry a
 * {{state}} placeholder.
 */
data class AmazonDTO(
    @SerializedName("alexa_app_url") val alexaAppUrl: String,
    @SerializedName("lwa_fallback_url") val lwaFallbackUrl: String,
)
