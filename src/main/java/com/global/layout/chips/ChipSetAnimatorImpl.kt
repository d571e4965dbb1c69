/*
 * Tracks a chip-set offset that follows scroll deltas, kept between zero and minus the padded
 * chip-set height, and shows the background when the list is not at its top. Setting isAtTop to
 * true resets the state at once, and each scroll publishes a copy of the current value.
 */
package com.global.layout.chips

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChipSetAnimatorImpl : ChipSetAnimator, ScrollAtTopSetter {
    private val internalState = MutableStateFlow(ChipSetAnimator.AnimationInfo())
    override val animation = internalState.asStateFlow()

    override var isAtTop: Boolean = true
        set(value) {
            if (value) {
                // reset instantly when at top
                val newAnimation = ChipSetAnimator.AnimationInfo()
                internalState.value = newAnimation
            }
            field = value
        }

    override fun onVerticalScroll(scrollInfo: ChipSetAnimator.ChipSetScrollInfo) {
        // Example: padding 8 and height 40 give minY -48, so an offset of -40 plus a delta of -20
        // is clamped to -48.
        val minY = -(scrollInfo.verticalPadding + scrollInfo.chipSetHeight)
        val maxY = 0f

        val newScrollOffset = (animation.value.scrollOffset + scrollInfo.deltaY).coerceIn(minimumValue = minY, maximumValue = maxY)

        val newAnimation = animation.value.copy(
            scrollOffset = newScrollOffset,
            showBackground = isAtTop.not(),
        )

        internalState.value = newAnimation
    }
}
