/*
 * The actions of the brand hub's MVI flow, one per BrandHubIntent case of the same name. Only
 * DeepLinkAction carries data.
 */
package com.global.brandhub.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi3.MviAction

sealed class BrandHubAction : MviAction {
    data object LoadPageAction : BrandHubAction()
    data object RefreshBrandPagesAction : BrandHubAction()
    data object ScrollToTopAction : BrandHubAction()
    data object ShowStationsSelectorAction : BrandHubAction()
    data class DeepLinkAction(val link: Link) : BrandHubAction()
}
