package com.global.guacamole.data.account_gate

import com.google.gson.annotations.SerializedName

/** The account gate part of the sign-in config: its background image. */
data class AccountGateDTO(
    @SerializedName("background_image") val backgroundImageDTO: BackgroundImageDTO? = null,
)
