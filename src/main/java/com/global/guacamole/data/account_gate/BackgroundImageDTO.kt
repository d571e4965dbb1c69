package com.global.guacamole.data.account_gate

import com.google.gson.annotations.SerializedName

/** The account gate background, one image per window size; either may be missing. */
data class BackgroundImageDTO(
    @SerializedName("compact") val compact: BackgroundSize.Compact? = null,
    @SerializedName("medium") val medium: BackgroundSize.Medium? = null,
)
