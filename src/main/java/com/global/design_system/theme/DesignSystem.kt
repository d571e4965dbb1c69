/*
 * Exposes the theme tokens through one object. Most properties read composition locals, so they
 * can only be read in composable code and return what the nearest provider supplied. shape, size
 * and corner return fixed objects that do not depend on the composition.
 */
package com.global.design_system.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Entry point to the tokens DesignSystemTheme provides to the composition.
 */
object DesignSystem {
    /**
     * The getter only reads a CompositionLocal and emits no UI, which is what ReadOnlyComposable
     * requires.
     */
    val color: Colors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val gradient: Gradients
        @Composable
        @ReadOnlyComposable
        get() = localGradients.current

    val font: Fonts
        @Composable
        @ReadOnlyComposable
        get() = localFonts.current

    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = localSpacing.current

    val cardSpacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = localCardSpacing.current

    val layoutSpacing: PageLayoutSpacing
        @Composable
        @ReadOnlyComposable
        get() = localLayoutSpacing.current

    val shadows: Shadows
        @Composable
        @ReadOnlyComposable
        get() = localShadows.current

    val radius: Radius
        @Composable
        @ReadOnlyComposable
        get() = localRadius.current

    val cardRadius: Radius
        @Composable
        @ReadOnlyComposable
        get() = localCardRadius.current

    val stroke: Stroke
        @Composable
        @ReadOnlyComposable
        get() = localStroke.current

    val cardStroke: Stroke
        @Composable
        @ReadOnlyComposable
        get() = localCardStroke.current

    /**
     * This getter is not composable, so it can be used outside composition.
     */
    val shape: Shapes
        get() = Shapes

    val size: Sizes
        get() = Sizes

    val corner: Corners
        get() = Corners

    /** Fixed sizes: xs is the thinnest line, one stroke wide. */
    object Sizes {
        /**
         * Computed from the base stroke scale on each read, so it does not follow the theme's
         * stroke local.
         */
        val xs: Dp get() = DesignSystemStroke.x1
    }

    /** Corner radii: round is the radius of a rounded surface. */
    object Corners {
        /**
         * Always 8.dp through DesignSystemRadius.x2, whatever Radius the theme provides.
         */
        val round: Dp get() = DesignSystemRadius.x2
    }

    object Shapes {
        /**
         * CircleShape gives fully rounded, pill-shaped ends on bounds that are not square.
         */
        val full: Shape = CircleShape
    }
}
