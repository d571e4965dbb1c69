package com.global.guacamole.data.bff.adverts

import com.google.gson.annotations.SerializedName

/** The adverts part of the global features config. */
data class AdvertsDTO(@SerializedName("dax") val dax: DaxDTO? = null) {
    /** Where DAX listening pings go. */
    data class DaxDTO(@SerializedName("sonar_url") val sonarUrl: String? = null)
}
