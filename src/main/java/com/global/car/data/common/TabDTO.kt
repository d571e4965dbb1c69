package com.global.car.data.common

import com.google.gson.annotations.SerializedName

/**
 * A top-level car browse tab. isEnabled is an expression; null means enabled.
 */
data class TabDTO(
    val name: String,
    val path: String,
    @SerializedName("icon_name")
    val iconName: String,
    @SerializedName("enabled")
    val isEnabled: String?,
)
