/*
 * Nested additional_information object holding the visible label and its accessibility text, both
 * empty by default.
 */
package com.global.search.platform

import com.google.gson.annotations.SerializedName

data class SearchItemInfoDTO(
    @SerializedName("label") val label: String = "",
    @SerializedName("accessibility_label") val accessibilityLabel: String = ""
)
