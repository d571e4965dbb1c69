package com.global.guacamole.data.signin

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

/**
 * The web links the sign-in and settings screens show. The app reads the terms, privacy,
 * reset-password and why-to-register links; the others complete the config's positional shape.
 */
data class SignInLinksDTO(
    @SerializedName("terms_conditions") val termsConditionsLink: String,
    @SerializedName("terms_version") val termsVersion: Int,
    @SerializedName("privacy_policy") val privacyPolicyLink: String,
    @SerializedName("reset_password") val resetPasswordLink: String,
    @SerializedName("help") val helpLink: String,
    @SerializedName("cookie_policy") val cookiePolicyLink: String,
    @SerializedName("manage_account") val manageAccountLink: Link,
    @SerializedName("why_to_register") val whyToRegisterLink: Link? = null,
)
