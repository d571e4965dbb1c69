/*
 * Supplies radio button colours: radioColor picks one of three colours from the enabled and
 * selected flags and returns it as Compose State. The colour is animated while the button is
 * enabled and set directly while it is disabled. Equality and hashing cover all three colours, so
 * two instances with the same colours compare equal.
 */
package unnamed

import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.graphics.Color

class RadioButtonColorsImpl(
    val enabledSelectedColor: Color,
    val disabledSelectedColor: Color,
    val unselectedColor: Color,
) : RadioButtonColors {
    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        val targetValue =
            when {
                // Being disabled takes priority over selection, so a disabled button uses
                // disabledSelectedColor even when it is unselected.
                !enabled -> disabledSelectedColor
                !selected -> unselectedColor
                else -> enabledSelectedColor
            }

        // While enabled, a change such as selecting the button fades to the new colour over 100
        // ms; while disabled, the colour switches at once.
        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = 100),
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RadioButtonColorsImpl::class.java != other.javaClass) return false
        other as RadioButtonColorsImpl
        if (enabledSelectedColor != other.enabledSelectedColor) return false
        if (disabledSelectedColor != other.disabledSelectedColor) return false
        if (unselectedColor != other.unselectedColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enabledSelectedColor.hashCode()
        result = 31 * result + disabledSelectedColor.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        return result
    }
}
