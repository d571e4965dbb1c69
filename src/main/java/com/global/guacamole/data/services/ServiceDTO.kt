package com.global.guacamole.data.services

import com.google.gson.annotations.SerializedName

/**
 * One service of the services config: a radio station service with its parent brand, its theme and
 * its features. [parentId] is the brand id as text; a service without one has no brand.
 */
data class ServiceDTO(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("herald_id") val heraldId: Int = 0,
    @SerializedName("universal_id") val universalId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("parent_universal_id") val parentUniversalId: String = "",
    @SerializedName("service_type") val serviceType: ServiceType? = null,
    @SerializedName("station") val station: StationDTO = StationDTO(),
    @SerializedName("config") val config: ServiceConfigDTO = ServiceConfigDTO(),
    @SerializedName("brand_sort_order") val brandSortOrder: Int? = null,
    @SerializedName("theme") val theme: String = "",
    @SerializedName("sub_theme") val subTheme: String = "",
    @SerializedName("features") val features: FeatureListDTO? = null,
    @SerializedName("premium_playback_supported") val isPremiumPlaybackSupported: Boolean = false,
) : BrandThemable {

    override fun brandTheme(): BrandThemable.BrandTheme = BrandThemable.BrandTheme(theme, subTheme)
}
