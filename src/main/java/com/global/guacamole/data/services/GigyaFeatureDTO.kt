package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Whether the brand offers sign-in. */
data class GigyaFeatureDTO(@SerializedName("enabled") val isEnabled: Boolean = false) : Serializable
