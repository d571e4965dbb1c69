/*
 * Maps each button style variant to four theme colors read from DesignSystem.color: a color for
 * the resting and pressed states, plus a text color for each. Every getter is @Composable, so the
 * value is looked up from the current theme each time it is read and can only be read during
 * composition. Because the variants are data objects of a sealed interface, a `when` over
 * ColorScheme can cover every case without an else branch, and callers compare schemes by identity
 * rather than by their colors.
 */
package com.global.design_system.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.global.design_system.theme.DesignSystem

/**
 * Has no default getters, so each variant must override all four properties.
 */
sealed interface ColorScheme {

    val primaryColor: Color @Composable get
    val pressedColor: Color @Composable get
    val textPrimaryColor: Color @Composable get
    val textPressedColor: Color @Composable get

    /**
     * Both fill colors are transparent20, so pressing changes only the text, from
     * interactivePrimaryDefault to interactivePrimaryPressed.
     */
    data object Text : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.transparent20
        override val pressedColor: Color @Composable get() = DesignSystem.color.transparent20
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryPressed
    }

    /**
     * At rest the fill and text are both interactiveOnDefault; pressing keeps the fill and moves
     * only the text to interactiveOnPressed.
     */
    data object TextOn : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactiveOnPressed
    }

    /**
     * All four getters return interactivePrimaryDefault, so pressing produces no color change.
     */
    data object TextDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
    }

    /**
     * Text is transparent40 over a transparent20 fill in both states, so pressing produces no
     * color change.
     */
    data object TextOnDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.transparent20
        override val pressedColor: Color @Composable get() = DesignSystem.color.transparent20
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.transparent40
        override val textPressedColor: Color @Composable get() = DesignSystem.color.transparent40
    }

    /**
     * Pressing darkens only the fill, from interactivePrimaryDefault to interactivePrimaryPressed,
     * while the text stays interactiveOnDefault.
     */
    data object Primary : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryPressed
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
    }


    /**
     * Uses the same tokens as Primary with fill and text swapped: the fill goes from
     * interactiveOnDefault to interactiveOnPressed and the text stays interactivePrimaryDefault.
     */
    data object PrimaryOn : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactiveOnPressed
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
    }

    /**
     * Pressing inverts the colors: the fill moves from interactiveOnDefault to
     * interactivePrimaryPressed, and the text moves from interactivePrimaryDefault to
     * interactiveOnDefault.
     */
    data object Secondary : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryPressed
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
    }

    /**
     * The fill goes from transparent40 to interactiveOnPressed on press, and the text from
     * interactiveOnDefault to interactivePrimaryDefault.
     */
    data object SecondaryOn : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.transparent40
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactiveOnPressed
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
    }

    /**
     * Returns the same four tokens as Primary, so the fill still changes to
     * interactivePrimaryPressed when pressed.
     */
    data object PrimaryDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryPressed
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
    }

    /**
     * Both states use the same pair, an interactiveOnDefault fill with interactivePrimaryDefault
     * text.
     */
    data object SecondaryDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
    }

    /**
     * Returns the same four values as SecondaryDisabled.
     */
    data object PrimaryOnDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val pressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactivePrimaryDefault
    }

    /**
     * Both states use a transparent40 fill with interactiveOnDefault text, which is the resting
     * look of SecondaryOn without its press change.
     */
    data object SecondaryOnDisabled : ColorScheme {
        override val primaryColor: Color @Composable get() = DesignSystem.color.transparent40
        override val pressedColor: Color @Composable get() = DesignSystem.color.transparent40
        override val textPrimaryColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
        override val textPressedColor: Color @Composable get() = DesignSystem.color.interactiveOnDefault
    }

}
