/*
 * Nested show block of a catch-up payload, whose fields both have defaults.
 */
package com.global.play_data.api

import com.google.gson.annotations.SerializedName

data class CatchUpPlayableShowDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_subscribed_to_bundle_expression")
    val isSubscribedToBundleExpression: String? = null
)
