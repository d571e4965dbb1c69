/*
 * Gradients holds the two theme brushes. DesignSystemGradient builds a dark and a light instance,
 * and each brush runs top to bottom from transparent to a solid end colour.
 */
package com.global.design_system.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Gradient brushes of the theme. liveRadioPageBackground fades a hero image into the page
 * background; overlayBlendBottomTop darkens content from the bottom so text on it stays readable.
 */
@Immutable
class Gradients(
    val liveRadioPageBackground: Brush,
    val overlayBlendBottomTop: Brush
)

object DesignSystemGradient {
    object Gradients {
        /**
         * The class is fully qualified because the enclosing object is also named Gradients and
         * would shadow it here. The dark overlay ends at 80% black.
         */
        val darkGradients: com.global.design_system.theme.Gradients = com.global.design_system.theme.Gradients(
            liveRadioPageBackground = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to DesignSystemColor.Core.Dark.Background.Primary.default
            ),
            overlayBlendBottomTop = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to Color.Black.copy(alpha = 0.8f)
            )
        )
        /**
         * The light set ends on the light page background and on a lighter 60% black overlay. Both
         * sets take the page colour from the Core palette.
         */
        val lightGradients: com.global.design_system.theme.Gradients = com.global.design_system.theme.Gradients(
            liveRadioPageBackground = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to DesignSystemColor.Core.Light.Background.Primary.default
            ),
            overlayBlendBottomTop = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to Color.Black.copy(alpha = 0.6f)
            )
        )
    }
}
