package com.global.guacamole.data.menu

import com.google.gson.annotations.SerializedName

/** One tab of the bottom navigation as the global config lists it. */
data class BottomNavigationItemDTO(
    @SerializedName("label") val label: String,
    @SerializedName("tab_id") val tabID: String,
    @SerializedName("source") val source: SourceDTO?,
    @SerializedName("icons") val icons: IconsDTO,
    @SerializedName("secondary_navigation") val secondaryNavigation: SecondaryNavigationDTO? = null,
) {
    /** What the tab opens: a page [type] (see PageType) and its address. */
    data class SourceDTO(
        @SerializedName("type") val type: String?,
        @SerializedName("href") val href: String?,
    )

    data class IconsDTO(@SerializedName("android") val android: IconPairDTO)

    /** URLs of the selected and unselected icon. */
    data class IconPairDTO(
        @SerializedName("active") val active: String,
        @SerializedName("inactive") val inactive: String,
    )
}
