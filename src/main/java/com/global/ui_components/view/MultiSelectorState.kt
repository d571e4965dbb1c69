package com.global.ui_components.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * The two kinds of child MultiSelector lays out: one box per option, and the highlight behind the
 * selected one.
 */
enum class MultiSelectorOption { Option, Background }

/**
 * Where MultiSelector's highlight is: selectedIndex animates between option indexes, the
 * highlight's outer corners round off at either end of the row, and each option's text colour
 * blends from unselectedColor to selectedColor as the highlight reaches it.
 */
@Stable
class MultiSelectorState(
    options: List<String>,
    selectedOption: String,
    val selectedColor: Color,
    val unselectedColor: Color,
) {
    val itemCount: Int = options.size

    private val index = Animatable(options.indexOf(selectedOption).toFloat())
    private val startCorner = Animatable(cornerPercent(options.indexOf(selectedOption) == 0))
    private val endCorner = Animatable(cornerPercent(options.indexOf(selectedOption) == itemCount - 1))

    val selectedIndex: Float get() = index.value
    val startCornerPercent: Int get() = startCorner.value.toInt()
    val endCornerPercent: Int get() = endCorner.value.toInt()

    private val colors = derivedStateOf {
        List(itemCount) { item ->
            lerp(unselectedColor, selectedColor, 1f - abs(selectedIndex - item).coerceAtMost(1f))
        }
    }
    val textColors: List<Color> get() = colors.value

    /** Animates the highlight to the option at [optionIndex]. */
    fun selectOption(scope: CoroutineScope, optionIndex: Int) {
        val spec = tween<Float>(durationMillis = 150, easing = FastOutSlowInEasing)
        scope.launch { index.animateTo(optionIndex.toFloat(), spec) }
        scope.launch { startCorner.animateTo(cornerPercent(optionIndex == 0), spec) }
        scope.launch { endCorner.animateTo(cornerPercent(optionIndex == itemCount - 1), spec) }
    }

    private fun cornerPercent(atEdge: Boolean): Float = if (atEdge) 50f else 15f
}
