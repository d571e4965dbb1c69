/*
 * Draws a segmented control: a row of equal-width text cells with a rounded highlight box behind
 * the selected one. After checking its inputs, the composable tells the shared MultiSelectorState
 * which index is selected through a LaunchedEffect. The state then supplies the text colors, the
 * highlight's corner percentages and the index used to position the highlight. Taps only report
 * the tapped string, so the caller must pass it back as selectedOption.
 */
package com.global.ui_components.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.global.design_system.theme.DesignSystem

/**
 * Callers may pass their own selectorState; the default is remembered from the arguments of the
 * first composition.
 */
@Composable
fun MultiSelector(
    options: List<String>,
    selectedOption: String,
    onSelectionChanged: (selected: String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = DesignSystem.font.systemTextSRegular,
    selectedColor: Color = DesignSystem.color.textOnPrimary,
    unselectedColor: Color = DesignSystem.color.textTertiary,
    selectorState: MultiSelectorState = rememberMultiSelectorState(options, selectedOption, selectedColor, unselectedColor)
) {
    // Fewer than two options leaves nothing to switch between.
    if (options.size < 2) {
        throw IllegalArgumentException("This composable requires at least 2 options")
        return
    }

    // Rejecting an unknown option keeps indexOf below from returning -1; with duplicate strings,
    // indexOf picks the first match.
    if (!options.contains(selectedOption)) {
        throw IllegalArgumentException("Invalid selected option [$selectedOption]")
        return
    }

    // Restarts, cancelling the previous run, whenever options or selectedOption change; its
    // coroutine scope is handed to the state for any work it launches.
    LaunchedEffect(options, selectedOption) {
        selectorState.selectOption(this, options.indexOf(selectedOption))
    }

    // Read by option position below, so the state must hold a color for every option.
    val textColors = selectorState.textColors

    // Modifier order matters: the 2dp padding sits inside the border, so the background fills only
    // the area within it.
    Layout(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DesignSystem.color.borderPrimary,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(2.dp)
            .background(
                color = DesignSystem.color.backgroundSecondaryDefault,
                shape = RectangleShape
            ),
        content = {
            options.forEachIndexed { index, s ->
                Box(
                    modifier = Modifier
                        .layoutId(MultiSelectorOption.Option)
                        .clickable {
                            // Only reports the tapped string; the highlight moves once the caller
                            // recomposes with it as selectedOption.
                            onSelectionChanged(s)
                        },
                    contentAlignment = Alignment.Center,
                    content = {
                        Text(
                            text = s,
                            style = textStyle,
                            color = textColors[index],
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                )
            }

            Box(
                modifier = Modifier
                    .layoutId(MultiSelectorOption.Background)
                    .clip(
                        RoundedCornerShape(
                            topStartPercent = selectorState.startCornerPercent,
                            topEndPercent = selectorState.endCornerPercent,
                            bottomEndPercent = selectorState.endCornerPercent,
                            bottomStartPercent = selectorState.startCornerPercent,
                        )
                    )
                    .background(
                        color = DesignSystem.color.primary,
                        shape = RectangleShape,
                    )
            )
        },
        measurePolicy = { measurables, constraints ->
            val itemWidth = constraints.maxWidth / options.size
            val itemConstraints = Constraints.fixed(
                width = itemWidth,
                height = constraints.maxHeight
            )
            val optionPlaceables = measurables.filter {
                // Every cell gets the same fixed size; maxWidth 301 with 3 options gives itemWidth
                // 100, leaving one pixel unused. Both maxima are used directly as sizes, so the
                // parent must bound width and height.
                it.layoutId == MultiSelectorOption.Option
            }.map {
                it.measure(itemConstraints)
            }

            val background =
                measurables.first {
                    // The single Background child is always emitted by the content block and is
                    // measured to exactly one cell's size.
                    it.layoutId == MultiSelectorOption.Background
                }.measure(itemConstraints)

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight
            ) {
                // Cell i sits at x = i * itemWidth, so with itemWidth 100 the third option starts
                // at 200; the highlight's negative zIndex draws it beneath them.
                optionPlaceables.fastForEachIndexed { index, placeable ->
                    placeable.place(index * itemWidth, 0)
                }
                // The highlight follows the state's current (possibly animated) position
                background.place((selectorState.selectedIndex * itemWidth).toInt(), 0, zIndex = -1f)
            }
        }
    )
}

/**
 * remember has no keys, so the state is built once per call site and keeps its first options,
 * selection and colors even if these arguments change.
 */
@Composable
fun rememberMultiSelectorState(
    options: List<String>,
    selectedOption: String,
    selectedColor: Color,
    unselectedColor: Color
) = remember {
    MultiSelectorState(options, selectedOption, selectedColor, unselectedColor)
}
