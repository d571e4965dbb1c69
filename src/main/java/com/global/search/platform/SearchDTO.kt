/*
 * Root of the search response JSON; a missing sections key leaves an empty list.
 */
package com.global.search.platform

import com.google.gson.annotations.SerializedName

internal data class SearchDTO(
    @SerializedName("sections") val sections: List<SearchSectionDTO> = emptyList()
)
