package com.global.catchup.views.brands

import com.global.catchup.api.models.CatchUpBrand
import com.global.guacamole.mvi.MviAction

sealed class CatchUpBrandsAction : MviAction {
    /** Loads the brands; [fromRefresh] when a pull-to-refresh asked for it. */
    data class GetBrandsAction(val fromRefresh: Boolean = false) : CatchUpBrandsAction()

    data class ShowScheduleAction(val catchupBrand: CatchUpBrand) : CatchUpBrandsAction()
}
