/*
 * Slides a vertical offset to 0f when visible and to snackbarHeight when hidden. The composable
 * wrapper runs this in a LaunchedEffect keyed on visible, so a toggle cancels an unfinished slide
 * and starts the opposite one.
 */
package com.global.ui_components.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

suspend fun animatedSlideTransition(
    translateY: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    snackbarHeight: Float,
    animation: AnimationSpec<Float>,
) {
    translateY.animateTo(
        targetValue = if(visible) {
            0f
        } else {
            snackbarHeight
        },
        animationSpec = animation,
    )
}

/**
 * Runs animatedSlideTransition each time visible changes.
 */
@Composable
fun animatedSlide(
    translateY: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    snackbarHeight: Float,
    animation: AnimationSpec<Float>,
) {
    // snackbarHeight is captured when visible changes, so a change to the height alone does not
    // restart or retarget the slide.
    LaunchedEffect(visible) {
        animatedSlideTransition(translateY, visible, snackbarHeight, animation)
    }
}
