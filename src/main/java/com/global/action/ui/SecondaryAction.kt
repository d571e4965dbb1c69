/*
 * Renders the secondary control for a layout action. If the modifier is Locked, it shows a lock
 * button. Otherwise it shows a play button, but only for PlayStream actions, and nothing for any
 * other action. Each button owns a remembered interaction source whose pressed state is passed to
 * its icon. The enabled parameter reaches the icons as contentSet and does not decide
 * clickability.
 */
package com.global.action.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.ActionModifier
import com.global.playback.api.domain.PlayState
import com.global.player.R
import androidx.compose.material.IconButton as ClickableIconSlot
import androidx.compose.ui.platform.testTag

@Composable
internal fun SecondaryAction(
    action: Action,
    contentDescription: String,
    actionModifier: ActionModifier?,
    playState: PlayState,
    actionButtonSize: Dp,
    enabled: Boolean = false,
    onActionItemClicked: (Action) -> Unit,
) {
    // Locked is checked before the action type, so a locked action of any kind still shows the
    // lock button.
    when (actionModifier) {
        is ActionModifier.Locked -> {
            // Only a locked PlayStream gets a spoken description, built by inserting the given
            // description into the locked-play string resource; other locked actions get an empty
            // one.
            val finalContentDescription = if (action is Action.PlayStream) {
                stringResource(
                    id = R.string.play_action_locked_content_description,
                    contentDescription
                )
            } else {
                ""
            }
            LockButton(
                size = actionButtonSize,
                contentDescription = finalContentDescription,
                contentSet = enabled
            ) {
                // The click reports the action carried by the Locked modifier, not the action
                // being displayed.
                onActionItemClicked(actionModifier.action)
            }
        }

        else -> {
            // Non-locked actions other than PlayStream render nothing.
            if (action is Action.PlayStream) {
                PlayButton(
                    playState = playState,
                    size = actionButtonSize,
                    enabled = actionModifier !is ActionModifier.Disabled,
                    contentSet = enabled
                ) {
                    onActionItemClicked(action)
                }
            }
        }
    }
}

@Composable
internal fun LockButton(
    size: Dp,
    contentDescription: String,
    contentSet: Boolean,
    onActionItemClicked: () -> Unit
) {
    // The source is remembered so it survives recomposition, and the same instance is given to the
    // button and observed here, which is how the icon learns it is pressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    ClickableIconSlot(
        onClick = onActionItemClicked,
        modifier = Modifier
            .testTag("lock_button")
            .semantics(mergeDescendants = false) { role = Role.Button }
            .size(size),
        interactionSource = interactionSource
    ) {
        LockButtonIcon(
            size = size,
            contentSet = contentSet,
            contentDescription = contentDescription,
            isPressed = isPressed
        )
    }
}

@Composable
internal fun PlayButton(
    playState: PlayState,
    size: Dp,
    enabled: Boolean,
    contentSet: Boolean,
    onActionItemClicked: () -> Unit
) {
    // Same pattern as LockButton: the button reports presses into this source and the icon reads
    // isPressed from it.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    ClickableIconSlot(
        onClick = onActionItemClicked,
        modifier = Modifier
            .testTag("play_button")
            .semantics(mergeDescendants = false) { role = Role.Button }
            .size(size),
        // Clicks are only accepted while nothing is playing
        enabled = enabled && playState == PlayState.IDLE,
        interactionSource = interactionSource
    ) {
        PlayButtonIcon(
            playState = playState,
            size = size,
            contentSet = contentSet,
            isPressed = isPressed
        )
    }
}
