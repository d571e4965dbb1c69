/*
 * One titled group of results in the response; title and items default to empty when missing.
 */
package com.global.search.platform

import com.google.gson.annotations.SerializedName

internal data class SearchSectionDTO(
    @SerializedName("title") val title: String = "",
    @SerializedName("items") val items: List<SearchItemDTO> = emptyList()
)
