/*
 * Gson model of the stations response; both lists default to empty.
 */
package com.global.stations_selector.platform

import com.google.gson.annotations.SerializedName

data class StationsSelectorResponseDTO(
    @SerializedName("brands") val brands: List<BrandsDTO> = emptyList(),
    @SerializedName("choices") val choices: List<ChoiceDTO> = emptyList()
)
