package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

/** The pages a bottom navigation tab groups behind chips (a nested navigation tab). */
data class SecondaryNavigationDTO(@SerializedName("items") val items: List<SecondaryNavigationItemDTO>?)

/** One chip: its page ([source]) and an optional icon shortcut shown under the chip. */
data class SecondaryNavigationItemDTO(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("source") val source: BottomNavigationItemDTO.SourceDTO,
    @SerializedName("inline_navigation") val inlineNavigation: InlineNavigationDTO?,
)

/** An icon (by name) that opens the page [source]. */
data class InlineNavigationDTO(
    @SerializedName("icon") val icon: String,
    @SerializedName("source") val source: BottomNavigationItemDTO.SourceDTO,
)
