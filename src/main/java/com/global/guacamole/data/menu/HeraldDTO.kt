/*
 * Holds the herald base_url as apiUrl; EMPTY uses an empty string.
 */
package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

data class HeraldDTO(
    @SerializedName("base_url")
    val apiUrl: String,
) {

    companion object {

        val EMPTY = HeraldDTO(apiUrl = "")

    }

}
