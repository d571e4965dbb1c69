/*
 * Contract for turning vertical scroll deltas into a chip-set offset and background flag,
 * published as observable state.
 */
package com.global.layout.chips

import kotlinx.coroutines.flow.StateFlow

interface ChipSetAnimator {
    data class ChipSetScrollInfo(val deltaY: Float, val verticalPadding: Float, val chipSetHeight: Float)
    data class AnimationInfo(val scrollOffset: Float = 0f, val showBackground: Boolean = false)

    fun onVerticalScroll(scrollInfo: ChipSetScrollInfo)

    val animation: StateFlow<AnimationInfo>
}
