/*
 * Wraps one snackbar in a Box whose vertical offset and alpha come from two Animatables, and keeps
 * the shared SlideInSlideOutState list in step. The Box writes its measured height into sizeState,
 * which becomes the starting offset the next time an instance is composed. removeItemFromList is
 * handed to animatedOpacity; when it runs, it drops entries for a snackbar that is no longer
 * current and invalidates the shared scope.
 */
package com.global.ui_components.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

internal class SlideAnimatedSnackbar(
    val snackbar: SnackbarData?,
    val previousSnackbar: SnackbarData?,
    val items: ArrayList<SnackbarData?>,
    val slideState: SlideInSlideOutState,
    val sizeState: MutableFloatState,
) {

    @Composable
    operator fun invoke(children: @Composable () -> Unit) {
        val isNewSnackbar = snackbar == previousSnackbar

        // The value is 150 only when snackbar equals previousSnackbar and the list holds more than
        // one non-null item; otherwise it is 0. For example, two non-null items and the same
        // snackbar give 150.
        val animationDuration = if (isNewSnackbar && items.filterNotNull().size != 1) {
            150
        } else {
            0
        }

        val animationDelay = 150

        val slideAnimationSpec: TweenSpec<Float> = TweenSpec(animationDelay, animationDuration, FastOutSlowInEasing)
        val sizeFloat = sizeState.floatValue
        // remember fixes the start value at first composition: the last measured height when the
        // snackbar equals previousSnackbar, and 0 otherwise. Later recompositions do not reset it.
        val slideAnimatable = remember { Animatable(if (!isNewSnackbar) 0f else sizeFloat) }
        animatedSlide(slideAnimatable, isNewSnackbar, sizeFloat, slideAnimationSpec)
        val slidePosition = slideAnimatable.asState()

        val opacityAnimationSpec: TweenSpec<Float> = TweenSpec(animationDelay, animationDuration, LinearEasing)

        val removeItemFromList: () -> Unit = {
            // once this item is no longer the current one, take it out of the list
            if (snackbar != slideState.current) {
                // Every item whose key equals this snackbar is removed, duplicates included.
                // Invalidating the scope makes its owner recompose with the shorter list; a null
                // scope skips that step.
                slideState.items.removeAll { it.key == snackbar }
                slideState.scope?.invalidate()
            }
        }

        // Starts invisible in the same case where the slide starts offset, and fully opaque
        // otherwise.
        val opacityAnimatable = remember { Animatable(if (!isNewSnackbar) 1f else 0f) }
        animatedOpacity(opacityAnimatable, isNewSnackbar, opacityAnimationSpec, removeItemFromList)
        val opacity = opacityAnimatable.asState()

        Box(
            modifier = Modifier
                .graphicsLayer(translationY = slidePosition.value, alpha = opacity.value)
                .onSizeChanged { sizeState.floatValue = it.height.toFloat() }
                .semantics {
                    // A polite live region lets accessibility services announce the snackbar
                    // without interrupting. The dismiss action reports true as handled even when
                    // snackbar is null.
                    liveRegion = LiveRegionMode.Polite
                    dismiss {
                        snackbar?.dismiss()
                        true
                    }
                },
        ) {
            children()
        }
    }
}
