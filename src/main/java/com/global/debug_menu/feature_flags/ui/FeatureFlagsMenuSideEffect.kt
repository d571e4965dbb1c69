/*
 * Side effects the feature-flags menu can emit, here only an app restart.
 */
package com.global.debug_menu.feature_flags.ui

import com.global.guacamole.mvi3.MviSideEffects

sealed class FeatureFlagsMenuSideEffect : MviSideEffects {
    data object RestartApp : FeatureFlagsMenuSideEffect()
}
