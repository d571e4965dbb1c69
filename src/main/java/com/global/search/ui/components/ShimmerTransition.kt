/*
 * Makes a modifier that pulses the element's opacity while content loads.
 */
package com.global.search.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** The loading shimmer: the element fades between dim and full opacity until it leaves composition. */
fun Modifier.shimmerTransition(): Modifier = composed {
    // Inside composed, each element that uses the modifier remembers its own transition.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // With reverse repeat, the alpha runs 0.4 to 1 in 800 ms and back again, so one full pulse
    // takes 1600 ms.
    val alpha by transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    // The alpha is read inside the layer block, so each frame redraws only the layer and does not
    // recompose.
    this.graphicsLayer { this.alpha = alpha }
}
