/*
 * Shows a text-size control: an icon button opens a focusable popup that holds a slider over the
 * indices of the available text sizes. The slider reads the current index and the size list from
 * the view model's state and sends index changes back as an intent. A stateless inner composable
 * keeps local slider state, so dragging stays smooth while only whole-index changes are reported.
 */
package com.global.settings.text_size.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextDecrease
import androidx.compose.material.icons.filled.TextIncrease
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.math.roundToInt

@Composable
fun TextSizePopupMenu() {
    // This flag is remembered only in this composable; the popup's onDismissRequest clears it, so
    // the button can open the popup again.
    val popupVisible = remember { mutableStateOf(false) }
    TextSizeMenuButton(onClick = { popupVisible.value = true })
    if (popupVisible.value) {
        val density = LocalDensity.current
        // Popup offsets are in pixels, so the dp values go through the current density; at density
        // 2 this gives (0, 124).
        val offset = with(density) { IntOffset(0.dp.roundToPx(), 62.dp.roundToPx()) }
        Popup(
            alignment = Alignment.TopEnd,
            offset = offset,
            onDismissRequest = { popupVisible.value = false },
            properties = PopupProperties(focusable = true),
            content = { TextSizeSlider() },
        )
    }
}

@Composable
@DesignSystemScreenPreview
fun TextSizeSliderPreview() {
    // The preview shows only the button, because the popup appears only after a click.
    DesignSystemTheme { TextSizePopupMenu() }
}

@Composable
fun TextSizeMenuButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        TextSizeIcon(Icons.Filled.TextIncrease)
    }
}

@Composable
fun TextSizeSlider(modifier: Modifier = Modifier, viewModel: TextSizeViewModel = koinViewModel()) {
    // State is collected from the view model, so a change to the index or to the size list
    // recomposes the slider.
    val state by viewModel.collectAsState()

    TextSizeSliderInternal(
        modifier = modifier,
        currentFontIndex = state.currentTextSizeIndex,
        textSizes = state.textSizes,
        onValueChange = { viewModel.handleIntent(TextSizeViewModel.Intent.OnSizeChanged(it)) },
    )
}

@Composable
fun TextSizeIcon(imageVector: ImageVector) {
    Icon(
        imageVector = imageVector,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = DesignSystem.color.interactivePrimaryDefault,
    )
}

@Composable
fun TextSizeSliderInternal(
    modifier: Modifier = Modifier,
    currentFontIndex: Int,
    textSizes: List<Float>,
    onValueChange: (Int) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextSizeIcon(Icons.Filled.TextDecrease)
        // currentValue holds the raw thumb position between stops, and currentIndex holds the last
        // index that was reported.
        var currentValue by remember { mutableFloatStateOf(currentFontIndex.toFloat()) }
        var currentIndex by remember { mutableIntStateOf(currentFontIndex) }
        // Keep the local slider state in sync with the index coming from the view model
        LaunchedEffect(currentFontIndex) {
            currentValue = currentFontIndex.toFloat()
            currentIndex = currentFontIndex
        }
        // The slider's value is a list index, so five sizes give the range 0f..4f.
        val range = remember(textSizes) { 0f..textSizes.lastIndex.toFloat() }
        // Steps count the stops between the two ends, so five sizes give 3 steps and the stops 0,
        // 1, 2, 3 and 4; with fewer than three sizes the count is held at 0.
        val steps = remember(textSizes) { (textSizes.lastIndex - 1).coerceAtLeast(0) }
        Slider(
            value = currentValue,
            onValueChange = { value ->
                currentValue = value
                val index = value.roundToInt()
                if (index != currentIndex && index in textSizes.indices) {
                    // A drag to 2.6 rounds to 3, and it is reported only if 3 differs from the
                    // last index and lies within the list, so small moves inside one stop send no
                    // intent.
                    currentIndex = index
                    onValueChange(index)
                }
            },
            modifier = modifier.width(200.dp),
            valueRange = range,
            steps = steps,
            colors = SliderDefaults.colors(
                thumbColor = DesignSystem.color.interactivePrimaryDefault,
                activeTrackColor = DesignSystem.color.interactivePrimaryDefault,
                inactiveTrackColor = DesignSystem.color.interactivePrimaryDisabled,
                activeTickColor = DesignSystem.color.interactivePrimaryDefault,
                inactiveTickColor = DesignSystem.color.interactivePrimaryDisabled,
            ),
        )
        // Both icons are static markers at either end of the slider and have no click handlers.
        TextSizeIcon(Icons.Filled.TextIncrease)
    }
}
