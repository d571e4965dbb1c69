package com.global.stations_selector.platform

import com.google.gson.annotations.SerializedName

/**
 * A brand offered in the stations selector; entries without an id or name are skipped.
 */
data class BrandsDTO(
    @SerializedName("universalId") val universalId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: LogoDTO = LogoDTO(),
)

data class LogoDTO(
    @SerializedName("url") val url: String? = null,
)

/**
 * One of the user's chosen stations.
 */
data class ChoiceDTO(
    @SerializedName("brandUniversalId") val brandUniversalId: String? = null,
)

/**
 * The chosen stations' universal ids, in the user's order.
 */
data class MyStationsRequest(
    @SerializedName("choices") val choices: List<String>,
)
