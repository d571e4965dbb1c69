package com.global.layout.domain.liveradio

import com.global.layout.views.page.block.compose.model.BadgeParams

/**
 * A brand the live radio block can show as its primary brand: its name, logos (light and dark),
 * background image and the badges that are shown for it now.
 */
data class AvailableBrand(
    val id: Int,
    val name: String,
    val unstackedLogo: String? = null,
    val unstackedLogoDark: String? = null,
    val logo: String? = null,
    val backgroundImage: String? = null,
    val badges: List<BadgeParams> = emptyList(),
)

/** The brand's badges whose visibility held when the brand was loaded. */
fun AvailableBrand.getActiveBadges(): List<BadgeParams> = badges
