/*
 * Intents of the catch-up brands screen: the first page load, a pull to refresh, and a tap on one
 * brand.
 */
package com.global.catchup.views.brands

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.mvi.MviIntent

sealed class CatchUpBrandsIntent : MviIntent {
    /** The screen's initial intent. */
    object LoadPageIntent : CatchUpBrandsIntent()
    object PullToRefreshIntent : CatchUpBrandsIntent()
    data class BrandClicked(val itemClicked: CatchUpBrand) : CatchUpBrandsIntent()
}
