/*
 * Fades an Animatable alpha to 1f when visible and to 0f when not, then calls onAnimationFinish.
 * The composable wrapper runs this in a LaunchedEffect keyed on visible, so toggling visible
 * cancels a running fade and starts a new one.
 */
package com.global.ui_components.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

suspend fun animatedOpacityTransition(
    alpha: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
) {
    alpha.animateTo(
        targetValue = if (visible) {
            1f
        } else {
            0f
        },
        animationSpec = animation
    )
    // Reached only if animateTo returns normally; if the effect is cancelled mid-fade, the
    // callback is skipped.
    onAnimationFinish()
}

/**
 * Runs animatedOpacityTransition each time visible changes.
 */
@Composable
fun animatedOpacity(
    alpha: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animation: AnimationSpec<Float>,
    onAnimationFinish: () -> Unit,
) {
    LaunchedEffect(visible) {
        animatedOpacityTransition(alpha, visible, animation, onAnimationFinish)
    }
}
