package com.global.layout.views.page.block.compose.model

import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.AdditionalLinkBlock
import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLinkBlock
import com.global.layout.views.page.block.ThemedBlock
import com.global.layout.views.page.block.TopRightBlockImage

/**
 * The container of a themed block: its header, its footer links and, for container blocks, what
 * the container draws on each width. Taps on the header and footer links go to the page.
 */
fun ThemedBlock.mapToBlockContainerParams(onIntent: (PageIntent) -> Unit): BlockContainerParams {
    val container = this as? ContainerBlock
    return BlockContainerParams(
        title = title,
        theme = theme,
        subtitle = subtitle,
        additionalLink = (this as? AdditionalLinkBlock)?.additionalLink?.takeIf { it.href.isNotEmpty() },
        settingsLink = (this as? SettingsLinkBlock)?.settingsLink,
        onTapAction = { onIntent(PageIntent.UserClickIntent(it)) },
        contentPadding = contentPadding,
        topRightLogo = (this as? TopRightBlockImage)?.image,
        mobileContainer = container?.mobileContainer ?: ContainerRequirements(),
        tabletContainer = container?.tabletContainer ?: ContainerRequirements(),
    )
}
