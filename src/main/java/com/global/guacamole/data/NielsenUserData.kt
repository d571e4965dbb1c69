/*
 * Gson model of uid and segments, where isValid checks only that uid is non-empty.
 */
package com.global.guacamole.data

import com.google.gson.annotations.SerializedName

data class NielsenUserData(
    @SerializedName("uid") val uid: String = "",
    @SerializedName("segments") val segments: String = ""
) {
    fun isValid(): Boolean {
        return uid.isNotEmpty()
    }
}
