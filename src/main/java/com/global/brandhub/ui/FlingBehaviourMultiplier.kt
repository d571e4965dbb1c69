/*
 * Wraps another fling behaviour and scales the velocity it receives, so a multiplier below 1
 * shortens every fling.
 */
package com.global.brandhub.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

internal class FlingBehaviourMultiplier(
    private val multiplier: Float,
    private val baseFlingBehavior: FlingBehavior
): FlingBehavior {

    /**
     * The base's unconsumed velocity is returned unscaled; e.g. 3000 px/s with 0.3 reaches the
     * base as 900.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return with(baseFlingBehavior) {
            performFling(initialVelocity * multiplier)
        }
    }
}
