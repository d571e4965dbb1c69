package com.global.brandhub.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.chips.NestedPageController

/** Forwards nested page events to the brand hub view model as intents. */
internal class BrandHubNestedPageController(
    private val viewModel: BrandHubViewModel,
) : NestedPageController {
    override fun onDeepLink(link: Link) = viewModel.sendIntent(BrandHubIntent.DeepLinkIntent(link))
    /**
     * A tab reselect becomes a request to scroll to the top.
     */
    override fun onReselected() = viewModel.sendIntent(BrandHubIntent.ScrollToTopIntent)
}
