package com.global.guacamole.data.myradio.response

import com.google.gson.annotations.SerializedName

/** The answer to an authentication: the listener's hash and the token for station requests. */
data class MyRadioAuthenticationDTO(
    @SerializedName("hash") val hash: String = "",
    @SerializedName("auth_token") val authToken: String = "",
)
