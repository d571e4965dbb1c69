package com.global.guacamole.data.bff.navigation

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a BFF link's target signs the user in; SSO takes the user's auth code in the URL. */
@Serializable
enum class AuthMethod {
    @SerialName("sso")
    @SerializedName("sso")
    SSO,
}
