package com.global.layout.views.page.block.compose.views.block_container

import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.block.AdditionalLink
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams

/** A tap on the block's "see more" link. */
internal fun renderAdditionalLinkTap(params: BlockContainerParams, link: AdditionalLink) =
    params.onTapAction(TapAction.AdditionalLinkAction(link))

/** A tap on the block's settings icon opens its settings link. */
internal fun renderSettingsTap(params: BlockContainerParams, link: SettingsLink) =
    params.onTapAction(TapAction.LinkAction(link.link))

internal fun BlockContainerParams.onAdditionalLinkClick(link: AdditionalLink) = renderAdditionalLinkTap(this, link)

internal fun BlockContainerParams.onSettingsLinkClick(link: SettingsLink) = renderSettingsTap(this, link)
