/*
 * Draws the expanded playbar's row of playback controls from a ControlsState and reports each tap
 * to the caller as an ExpandedPlaybarIntent. Controls places four SecondaryButtons around one
 * PrimaryButton. Both kinds wrap ControlButton, which handles clicks, tracks presses and chooses
 * between a ripple and a pressed tint. The stream type decides which forward button is drawn, and
 * the compact-width check sets both the spacing and the icon sizes. The fast-forward and
 * go-to-live icons fade between their active and disabled colours through tintColor.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.global.design_system.icons.GlobalIcon
import com.global.design_system.icons.getVector
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.expanded.impl.ui.ControlsState
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.PlayButton
import com.global.expanded.impl.ui.animatedAlpha
import com.global.guacamole.playback.streams.StreamType
import com.global.player.R

/**
 * A state in which every secondary control is visible and enabled and the play button is in its
 * Play form.
 */
private val defaultState = ControlsState(
    playButton = PlayButton.Play(true),
    isGoToStartVisible = true,
    isRewindVisible = true,
    isFastForwardVisible = true,
    isFastForwardEnabled = true,
    isGoToLiveVisible = true,
    isGoToLiveEnabled = true
)

/**
 * The enabled flag does not block taps. It is passed to each button as its selected value: true
 * gives an unbounded ripple on press, and false switches the icon tint to colors.pressed while the
 * finger is down. Whether a button accepts taps comes from state instead.
 */
@Composable
fun Controls(
    state: ControlsState,
    type: StreamType,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    modifier: Modifier = Modifier,
    colors: ControlsColors = ControlsColors.getDefault(),
    enabled: Boolean = true,
    spacing: Dp = if (isWidthCompact()) DesignSystem.spacing.x4 else DesignSystem.spacing.x6,
) {
    // The row spans the full width, and spacedBy with CenterHorizontally centres the group with a
    // fixed gap between buttons. For example, on a compact width the gaps are spacing.x4 unless
    // the caller passes another value.
    Row(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same compact check as the default spacing chooses the primary, secondary and loading
        // sizes together from one set.
        val sizes = if (isWidthCompact()) ControlsIconSizes.Compact else ControlsIconSizes.Expanded

        // Go-to-start uses its visibility as its enabled flag, so a hidden button also ignores
        // taps. Its tint stays at colors.active, with no fade to a disabled colour.
        SecondaryButton(
            visible = state.isGoToStartVisible,
            enabled = state.isGoToStartVisible,
            painter = painterResource(R.drawable.ic_previous_start),
            contentDescription = stringResource(R.string.previous_start_content_description),
            active = colors.active,
            pressed = colors.pressed,
            selected = enabled,
            onClick = { onIntent(ExpandedPlaybarIntent.GoToStartIntent) },
            iconSize = sizes.secondary,
        )

        // Follows the same pattern as go-to-start: visibility doubles as enabled, and the tint is
        // fixed at colors.active.
        SecondaryButton(
            visible = state.isRewindVisible,
            enabled = state.isRewindVisible,
            painter = painterResource(R.drawable.ic_previous_10s),
            contentDescription = stringResource(R.string.previous_10_content_description),
            active = colors.active,
            pressed = colors.pressed,
            selected = enabled,
            onClick = { onIntent(ExpandedPlaybarIntent.RewindIntent) },
            iconSize = sizes.secondary,
        )

        PrimaryButton(
            button = state.playButton,
            onIntent = onIntent,
            active = colors.active,
            pressed = colors.pressed,
            enabled = enabled,
            iconSize = sizes.primary,
            loadingSize = sizes.loading,
        )

        // MYRADIO streams get a skip-track icon and description, and any other type gets the
        // 30-second forward icon. Both send the same FastForwardIntent, so only the look differs.
        if (type == StreamType.MYRADIO) {
            SecondaryButton(
                visible = state.isFastForwardVisible,
                enabled = state.isFastForwardEnabled,
                painter = painterResource(R.drawable.ic_skip_next_rounded),
                contentDescription = stringResource(R.string.skip_track_content_description),
                active = tintColor(state.isFastForwardEnabled, colors.active, colors.disabled),
                pressed = colors.pressed,
                selected = enabled,
                onClick = { onIntent(ExpandedPlaybarIntent.FastForwardIntent) },
                iconSize = sizes.secondary,
            )
        } else {
            SecondaryButton(
                visible = state.isFastForwardVisible,
                enabled = state.isFastForwardEnabled,
                painter = painterResource(R.drawable.ic_next_30s),
                contentDescription = stringResource(R.string.next_30_content_description),
                active = tintColor(state.isFastForwardEnabled, colors.active, colors.disabled),
                pressed = colors.pressed,
                selected = enabled,
                onClick = { onIntent(ExpandedPlaybarIntent.FastForwardIntent) },
                iconSize = sizes.secondary,
            )
        }

        // Go-to-live can be visible but disabled. In that case its tint fades to colors.disabled
        // and taps are ignored.
        SecondaryButton(
            visible = state.isGoToLiveVisible,
            enabled = state.isGoToLiveEnabled,
            painter = painterResource(R.drawable.ic_next_live),
            contentDescription = stringResource(R.string.next_live_content_description),
            active = tintColor(state.isGoToLiveEnabled, colors.active, colors.disabled),
            pressed = colors.pressed,
            selected = enabled,
            onClick = { onIntent(ExpandedPlaybarIntent.GoToLiveIntent) },
            iconSize = sizes.secondary,
        )
    }
}

/**
 * Animates toward the active or disabled colour over 400 ms, so turning isEnabled from true to
 * false fades the icon instead of snapping. Each call site keeps its own animation state, because
 * Compose keys remembered state by call position.
 */
@Composable
private fun tintColor(
    isEnabled: Boolean,
    active: Color,
    disabled: Color,
): Color = animateColorAsState(
    targetValue = if (isEnabled) active else disabled,
    animationSpec = tween(400),
    label = "tint_color",
).value

/**
 * Shared clickable box behind every control. It reports taps through onClick only while enabled,
 * and passes the content lambda the colour to tint with, so each caller draws its own icon.
 */
@Composable
private fun ControlButton(
    enabled: Boolean,
    active: Color,
    pressed: Color,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable (Color) -> Unit,
) {
    // Remembered so that the same source, and the press it tracks, survives recomposition; a new
    // source on each pass would lose an ongoing press.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState by interactionSource.collectIsPressedAsState()
    // Without a ripple, the pressed state is shown by tinting the content instead
    val color = if (!selected && pressedState) pressed else active

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = if (selected) ripple(bounded = false) else null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        content(color)
    }
}

/**
 * Taps are accepted according to button.isEnabled, whatever the enabled parameter says; that
 * parameter only chooses between ripple and tint feedback. Every form of the button sends
 * PlayButtonClickIntent, so the receiver of onIntent decides what a tap does.
 */
@Composable
private fun PrimaryButton(
    button: PlayButton,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    active: Color,
    pressed: Color,
    enabled: Boolean,
    iconSize: Dp,
    loadingSize: Dp,
) {
    // The play_button test tag lets UI tests find this control whichever icon it currently shows.
    ControlButton(
        enabled = button.isEnabled,
        active = active,
        pressed = pressed,
        selected = enabled,
        onClick = { onIntent(ExpandedPlaybarIntent.PlayButtonClickIntent) },
        modifier = Modifier
            .semantics {
            }
            .testTag("play_button")
    ) { color ->
        when (button) {
            is PlayButton.Play -> {
                Icon(
                    imageVector = getVector(GlobalIcon.PLAY_CIRCLE),
                    contentDescription = stringResource(R.string.play_content_description),
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
            }

            is PlayButton.Pause -> {
                Icon(
                    imageVector = getVector(GlobalIcon.PAUSE_CIRCLE),
                    contentDescription = stringResource(R.string.pause_content_description),
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
            }

            is PlayButton.Stop -> {
                Icon(
                    imageVector = getVector(GlobalIcon.STOP_CIRCLE),
                    contentDescription = stringResource(R.string.stop_content_description),
                    modifier = Modifier.size(iconSize),
                    tint = color,
                )
            }

            is PlayButton.Loading -> {
                // The spinner sits in a box of iconSize, so the slot keeps the same footprint as
                // the icons and the neighbouring buttons do not shift when loading starts or ends.
                // The spinner itself is drawn at the smaller loadingSize.
                Box(modifier = Modifier.size(iconSize), contentAlignment = Alignment.Center) {
                    // Resolved here because stringResource is composable and cannot be called
                    // inside the non-composable semantics block below.
                    val description = stringResource(R.string.loading_content_description)
                    CircularProgressIndicator(
                        color = color,
                        modifier = Modifier
                            .size(loadingSize)
                            .semantics {
                                contentDescription = description
                            }
                    )
                }
            }
        }
    }
}

/**
 * The button always stays in composition. The visible flag only feeds animatedAlpha, while enabled
 * alone decides whether taps reach onClick.
 */
@Composable
private fun SecondaryButton(
    visible: Boolean,
    enabled: Boolean,
    painter: Painter,
    contentDescription: String,
    active: Color,
    pressed: Color,
    selected: Boolean,
    onClick: () -> Unit,
    iconSize: Dp,
) {
    ControlButton(
        enabled = enabled,
        active = active,
        pressed = pressed,
        selected = selected,
        onClick = onClick,
        modifier = Modifier
            .animatedAlpha(visible)
    ) { color ->
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = color,
        )
    }
}
