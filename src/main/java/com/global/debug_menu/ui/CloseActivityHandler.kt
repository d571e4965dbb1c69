/*
 * Implements the two-argument navigation callback shape, taking a navigator and a state reducer.
 */
package com.global.debug_menu.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.navigation.INavigator

/**
 * Navigation side effect that closes the current activity.
 */
class CloseActivityHandler :
    (INavigator, (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>) -> Unit {
    /**
     * The oldState reducer argument is ignored; the result depends only on the navigator.
     */
    override fun invoke(
        navigator: INavigator,
        oldState: (Lce<FeatureFlagsMenuState>) -> Lce<FeatureFlagsMenuState>
    ) {
        navigator.closeActivity()
    }

    companion object {
        /**
         * Single shared instance, passed to Effects.navigation in SideEffectMerger; it holds no
         * state, so sharing it is harmless.
         */
        val closeActivityHandler = CloseActivityHandler()
    }
}
