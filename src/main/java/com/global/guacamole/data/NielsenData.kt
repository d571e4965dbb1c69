/*
 * Gson model wrapping the "user" object, defaulting to an empty NielsenUserData.
 */
package com.global.guacamole.data

import com.google.gson.annotations.SerializedName

data class NielsenData(
    @SerializedName("user") val user: NielsenUserData = NielsenUserData()
)
