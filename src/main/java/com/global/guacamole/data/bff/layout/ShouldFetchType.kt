package com.global.guacamole.data.bff.layout

import com.google.gson.annotations.SerializedName

/** The BFF "fetch_before_presentation" value of a block. */
enum class ShouldFetchType {
    @SerializedName("always") ALWAYS,
    @SerializedName("never") NEVER,
    UNKNOWN,
}
