/*
 * Holds the page layout block for a brand's schedules and catch-up section, implementing Block,
 * ContainerBlock and BaseItem with brand and theme data.
 */
package com.global.schedules_and_catch_up_block.domain

import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.navigation.BaseItem

/**
 * fetchBeforePresentation and index are the only var properties, and as constructor properties
 * they count in equals and hashCode; both container requirements default to all false.
 */
data class SchedulesAndCatchUpBlock(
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
    override val mobileContainer: ContainerRequirements = ContainerRequirements(false, false, false),
    override val tabletContainer: ContainerRequirements = ContainerRequirements(false, false, false),
    override val link: Link
) : Block, ContainerBlock, BaseItem
