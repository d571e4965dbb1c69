package com.global.guacamole.data.search

import com.google.gson.annotations.SerializedName

/** The search part of the global features config: the filters search offers. */
data class SearchFeatureDTO(
    @SerializedName("filters") val filters: List<SearchFilterDTO> = emptyList(),
) {
    /** One filter: its id, its label and the query parameter it adds. */
    data class SearchFilterDTO(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("query_param") val queryParam: String,
    )
}
