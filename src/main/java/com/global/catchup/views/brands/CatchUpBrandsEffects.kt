package com.global.catchup.views.brands

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link

/** Where the catch-up brand list navigates. */
sealed class CatchUpBrandsEffects : Link() {
    /** The catch-up schedule of the chosen brand. */
    data class GoToSchedule(val brandData: BrandData) : CatchUpBrandsEffects()
}
