package com.global.debug_menu.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.errorReducer

/**
 * Function reference to [errorReducer] for the feature flags menu state.
 */
class ErrorReducerFunction :
    (Throwable) -> ((Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>) {
    override fun invoke(error: Throwable): (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState> =
        errorReducer(error)
    companion object {
        // The class holds no state, so this one shared instance can serve every caller.
        val errorReducerRef = ErrorReducerFunction()
    }

}
