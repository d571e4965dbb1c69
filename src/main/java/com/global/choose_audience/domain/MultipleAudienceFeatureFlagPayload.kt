package com.global.choose_audience.domain

import com.google.gson.annotations.SerializedName

/**
 * Payload of the multiple audience flag: how many audiences may be enabled at once.
 */
data class MultipleAudienceFeatureFlagPayload(
    @SerializedName("activeAudienceLimit")
    val activeAudienceLimit: Int = 1,
)
