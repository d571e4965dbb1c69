/*
 * Wraps a navigation link read from JSON, defaulting to an empty one.
 */
package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.navigation.Link
import com.google.gson.annotations.SerializedName

data class LinkResponse (
    @SerializedName("link")
    val link: Link = Link()
)
