/*
 * Turns an HD-active flag into a reducer. True sets the HD button to ACTIVE, and false sets it to
 * INACTIVE.
 */
package com.global.playbar.expanded

import io.reactivex.rxjava3.functions.Function

internal object HdStateMapper : Function<Boolean, (ExpandedPlaybarState) -> ExpandedPlaybarState> {
    override fun apply(isHD: Boolean): (ExpandedPlaybarState) -> ExpandedPlaybarState {
        val hdButtonState = when {
            isHD -> HDButtonState.ACTIVE
            !isHD -> HDButtonState.INACTIVE
            else -> HDButtonState.GONE
        }
        return ExpandedPlaybarReducers.updateHDButton(hdButtonState)
    }
}
