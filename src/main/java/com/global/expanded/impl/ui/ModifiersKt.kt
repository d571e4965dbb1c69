/*
 * Fades the modified element in or out by animating its alpha between opaque and transparent.
 */
package com.global.expanded.impl.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
internal fun Modifier.animatedAlpha(
    visible: Boolean
): Modifier {
    // Restarts from the current alpha over 400 ms whenever visible flips, so a reversal mid-fade
    // doesn't jump.
    val alpha by animateFloatAsState(
        if (visible) 1f else 0f,
        animationSpec = tween(400), label = "animated_alpha"
    )
    // At zero alpha the element is invisible but still takes layout space.
    return this.alpha(alpha)
}
