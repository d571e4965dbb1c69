/*
 * Draws a playback seek bar with current-time and total-time labels under it. Two Material sliders
 * are stacked in a Box: the bottom one is disabled and shows live progress over the track colour,
 * and the top one takes input. While the user drags, a local fraction overrides
 * sliderState.userProgressPosition and drives both the thumb and the current-time label. Releasing
 * sends an UpdateSliderIntent, and the override stays until sliderState reports a stream switch
 * going from in progress to finished. The default horizontal padding comes from computeTrackInset,
 * which getSliderSafeWidth also uses to take both sides off a container width.
 */
package com.global.expanded.impl.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Text

import com.global.design_system.theme.DesignSystem
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.formattedTimeForPodcast
import com.global.expanded.impl.ui.animatedAlpha
import com.global.expanded.impl.ui.SliderState
import com.global.guacamole.playback.streams.StreamType

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.max

val SLIDER_TRACK_INSET: Dp = 8.dp

/**
 * Formats times as a 12-hour clock with seconds and an AM/PM marker, used for non-podcast labels;
 * ofPattern without a locale takes the default locale once, when the file loads, so later locale
 * changes are not followed.
 */
@SuppressLint("ConstantLocale")
private val timeFormatter = DateTimeFormatter.ofPattern("h:mm:ss a")
/**
 * Captured once, so a later change of the device time zone does not affect the labels.
 */
private val systemZone: ZoneId = ZoneId.systemDefault()

/**
 * Seek bar track: a disabled slider showing the live/buffered progress sits under
 * an interactive slider with a transparent inactive track.
 *
 *  - While the user drags the thumb, the dragged position overrides the playback progress.
 *  - The local override is cleared once a stream switch has finished.
 */

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("ModifierParameter")
@Composable
fun Slider(
    sliderState: SliderState,
    maxWidth: Dp,
    onIntentActionPerformed: (ExpandedPlaybarIntent) -> Unit,
    modifier: Modifier = Modifier,
    colors: SliderColors = SliderColors.default,
    horizontalPadding: Dp = computeTrackInset(),
    onInteractingChange: (Boolean) -> Unit = {},
) {

    // Passed to the interactive slider so that its press and drag state can be observed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isDragged by interactionSource.collectIsDraggedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    // Lets the effect below call the latest callback without restarting when the caller passes a
    // new lambda.
    val currentOnInteractingChange by rememberUpdatedState(onInteractingChange)

    // Track the user-driven dragging position separately from live playback so the thumb
    // follows the drag instead of the playback progress.
    var localUserProgress by remember { mutableStateOf<Float?>(null) }
    // Holds the switching flag seen on the previous effect run, so that a true-to-false change can
    // be detected.
    var prevSwitching by remember { mutableStateOf(sliderState.streamSwitchingInProgress) }

    // Restarts whenever either flag changes, so the callback gets true while the thumb is pressed
    // or dragged; the first composition reports false.
    LaunchedEffect(isDragged, isPressed) {
        currentOnInteractingChange(isDragged || isPressed)
    }

    // A drag at 0.4 shows 0.4 here whatever playback reports; with no override, the thumb follows
    // userProgressPosition.
    val displayed = localUserProgress ?: sliderState.userProgressPosition

    // The label is computed only from a local drag value; otherwise the preformatted current time
    // from sliderState is shown unchanged.
    val liveTimeText = localUserProgress?.let { progress ->
        when (sliderState.streamType) {
            // Elapsed time is the fraction times the duration, for example 0.25 × 3,600,000 ms =
            // 900,000 ms.
            StreamType.PODCAST -> formattedTimeForPodcast((progress * sliderState.durationMillis).toLong())
            else -> {
                // Other streams show wall-clock time: startTime plus the dragged share of the
                // duration, read as epoch milliseconds, so 0.5 of 7,200,000 ms shows one hour
                // after the start.
                val targetTime = Instant.ofEpochMilli(
                    sliderState.startTime + (progress * sliderState.durationMillis).toLong()
                )
                val localTime = LocalDateTime.ofInstant(targetTime, systemZone)
                timeFormatter.format(localTime)
            }
        }
    } ?: sliderState.currentTimeFormated

    // Clear the local override once a stream switch has completed.
    LaunchedEffect(sliderState.streamSwitchingInProgress) {
        // On the first run prevSwitching equals the current flag, so nothing is cleared; a switch
        // that starts, or no switch at all, keeps the override.
        if (prevSwitching && !sliderState.streamSwitchingInProgress) {
            localUserProgress = null
        }
        prevSwitching = sliderState.streamSwitchingInProgress
    }

    val labelStyle = DesignSystem.font.systemTextXSRegular

    // Padding is applied before widthIn, so the content inside the padding is capped at maxWidth.
    Column(
        modifier = modifier
            .animatedAlpha(sliderState.isSeekBarVisible)
            .padding(horizontal = horizontalPadding)
            .widthIn(max = maxWidth)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Both sliders fill the same Box, so their tracks lie exactly over each other.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Display-only layer: its change handler does nothing and its thumb is transparent.
            // The active part, in the buffered colour, shows liveProgressPosition, and the rest of
            // the track uses the track colour. Values outside 0..1 are clamped.
            Slider(
                value = sliderState.liveProgressPosition.coerceIn(0f, 1f),
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                valueRange = 0f..1f,
                steps = 0,
                colors = SliderDefaults.colors(
                    thumbColor = Color.Transparent,
                    disabledThumbColor = Color.Transparent,
                    disabledActiveTrackColor = colors.buffered,
                    disabledInactiveTrackColor = colors.track
                ),
            )

            // The inactive track is transparent, so the buffered layer shows through past the
            // thumb. Moving the thumb only stores the value locally, and the intent is sent just
            // once, when the drag or tap ends.
            Slider(
                value = displayed.coerceIn(0f, 1f),
                onValueChange = { updated ->
                    localUserProgress = updated
                },
                onValueChangeFinished = {
                    // localUserProgress stays in place so the live progress cannot snap the
                    // thumb back; it is cleared when streamSwitchingInProgress flips back to false.
                    onIntentActionPerformed(
                        ExpandedPlaybarIntent.UpdateSliderIntent(localUserProgress ?: sliderState.userProgressPosition)
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("seek_bar"),
                enabled = sliderState.isSeekBarEnabled,
                valueRange = 0f..1f,
                steps = 0,
                interactionSource = interactionSource,
                colors = SliderDefaults.colors(
                    thumbColor = colors.active,
                    disabledThumbColor = Color.Transparent,
                    activeTrackColor = colors.active,
                    inactiveTrackColor = Color.Transparent,
                    disabledActiveTrackColor = colors.active,
                    disabledInactiveTrackColor = Color.Transparent,
                )
            )
        }
        // SpaceBetween puts the current time at the start and the duration at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DesignSystem.spacing.x2),
            horizontalArrangement = Arrangement.SpaceBetween,
        )
        {
            // Follows the dragged position while an override is set.
            Text(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("slider_current_time"),
                text = liveTimeText,
                color = colors.time,
                style = labelStyle,
            )
            Text(
                text = sliderState.durationTimeFormated,
                color = colors.time,
                style = labelStyle,
            )
        }
    }
}

// Larger of the horizontal system bar insets, but never less than the design spacing.
@Composable
private fun computeTrackInset(): Dp {
    // The system bar insets come in pixels and are converted with the current density; for
    // example, insets of 0 and 96 px at density 2 give 48 dp, which is then raised to the x4
    // spacing if it is smaller.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val insets = WindowInsets.systemBars
    return with(density) {
        max(insets.getLeft(this, layoutDirection), insets.getRight(this, layoutDirection)).toDp()
    }.coerceAtLeast(DesignSystem.spacing.x4)
}

/**
 * Container width minus the same inset on both sides, floored at zero; for example, 360 dp with a
 * 24 dp inset gives 312 dp. It matches the Slider's default horizontal padding.
 */
@Composable
fun getSliderSafeWidth(containerWidth: Dp): Dp {
    val inset = computeTrackInset()
    return (containerWidth - (inset * 2)).coerceAtLeast(0.dp)
}
