package com.global.guacamole.data.bff.settings

import com.google.gson.annotations.SerializedName

/** The account linking part of the global features config. */
data class AccountLinkingDTO(
    @SerializedName("amazon") val amazon: AmazonDTO,
    @SerializedName("redirect_url") val redirectUrl: String,
)
