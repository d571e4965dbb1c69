package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/** Whether the user may pick another local station of the brand. */
data class ChangeLocationFeatureDTO(@SerializedName("enabled") val isEnabled: Boolean = false)
