package com.global.layout.views.page.block.compose.model

import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.AdditionalLinkBlock
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLinkBlock
import com.global.layout.views.page.block.ThemedBlock
import com.global.layout.views.page.block.TopRightBlockImage

/**
 * The container of a block: its header, its footer links and, for container blocks, what
 * the container draws on each width. Taps on the header and footer links go to the page.
 */
fun Block.mapToBlockContainerParams(onIntent: (PageIntent) -> Unit): BlockContainerParams {
    val container = this as? ContainerBlock
    val themed = this as? ThemedBlock
    return BlockContainerParams(
        title = title,
        theme = themed?.theme.orEmpty(),
        subtitle = subtitle,
        additionalLink = (this as? AdditionalLinkBlock)?.additionalLink?.takeIf { it.href.isNotEmpty() },
        settingsLink = (this as? SettingsLinkBlock)?.settingsLink,
        onTapAction = { onIntent(PageIntent.UserClickIntent(it)) },
        contentPadding = themed?.contentPadding,
        topRightLogo = (this as? TopRightBlockImage)?.image,
        mobileContainer = container?.mobileContainer ?: ContainerRequirements(),
        tabletContainer = container?.tabletContainer ?: ContainerRequirements(),
    )
}
