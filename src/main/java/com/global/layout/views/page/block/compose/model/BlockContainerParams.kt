/*
 * Bundles what a block container needs to render: title, theme, optional subtitle and links, a tap
 * callback, a logo resource, per-device container requirements and badges.
 */
package com.global.layout.views.page.block.compose.model

import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLink

/**
 * Only title and theme are required. Taps are ignored until onTapAction is supplied, and badges
 * default to an empty list.
 */
data class BlockContainerParams(
    val title: String,
    val theme: String,
    val subtitle: String? = null,
    val additionalLink: AdditionalLink? = null,
    val settingsLink: SettingsLink? = null,
    val onTapAction: (TapAction) -> Unit = {},
    @Deprecated("")
    val contentPadding: ContentPadding? = null,
    val topRightLogo: Int? = null,
    val mobileContainer: ContainerRequirements = ContainerRequirements(),
    val tabletContainer: ContainerRequirements = ContainerRequirements(),
    val badges: List<BadgeParams> = emptyList(),
)
