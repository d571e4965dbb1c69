/*
 * The intents the brand hub screen sends to its view model: four plain requests, and
 * DeepLinkIntent, which carries the link to open.
 */
package com.global.brandhub.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviIntent

sealed class BrandHubIntent : MviIntent {
    data object LoadPageIntent : BrandHubIntent()
    data object RefreshBrandPagesIntent : BrandHubIntent()
    data object ScrollToTopIntent : BrandHubIntent()
    data object ShowStationsSelectorIntent : BrandHubIntent()
    data class DeepLinkIntent(val link: Link) : BrandHubIntent()
}
