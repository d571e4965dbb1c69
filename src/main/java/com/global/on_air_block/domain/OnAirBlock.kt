/*
 * Layout page block for one brand's on-air section, implementing Block and adding a brand id,
 * theme and badges.
 */
package com.global.on_air_block.domain

import com.global.guacamole.brand.BrandUniversalId
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.compose.model.BadgeParams

/**
 * fetchBeforePresentation and index are var, so they can change after construction; title, theme,
 * badges and isOfflineGenerated have defaults.
 */
data class OnAirBlock(
    override val title: String = "",
    override var fetchBeforePresentation: ShouldFetch,
    override val totalItems: Int,
    override val timestamp: Long,
    override val dependsOn: List<String>,
    override val visibility: String?,
    override val subtitle: String?,
    override val identifier: String,
    override val sortBy: Sort?,
    override val isOfflineGenerated: Boolean = false,
    override var index: Int,
    val brandUniversalId: BrandUniversalId,
    val theme: String = "",
    val badges: List<BadgeParams> = emptyList()
) : Block
