package com.global.guacamole.brand

import com.global.guacamole.data.services.GigyaFeatureDTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A radio brand as the services config describes it: its ids, its default station, its theme and
 * what it offers. [selectorLogo] is a full URL. BrandData() is the empty brand.
 */
@Serializable
data class BrandData(
    override val id: Int = 0,
    override val universalId: String = "",
    override val title: String = "",
    override val defaultStationId: Int = 0,
    override val defaultStationUniversalId: String = "",
    val theme: ThemeName = ThemeName(""),
    val subTheme: SubThemeName = SubThemeName(""),
    val selectorLogo: String = "",
    val sortOrder: Int? = null,
    val backgroundImage: String = "",
    // Not part of the kotlinx form, which stream identifiers use; no reader needs it there.
    @Transient val gigya: GigyaFeatureDTO? = null,
    val isPremiumPlaybackSupported: Boolean = false,
) : IBrand, java.io.Serializable {

    fun toBrandDescription(): BrandDescription = BrandDescription(id, title, theme.value)
}
