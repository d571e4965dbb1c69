package com.global.action.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.global.design_system.theme.DesignSystem
import com.global.playback.api.domain.PlayState
import com.global.player.R
import com.global.ui_components.compose.ContentPlayButton

/**
 * The padlock of a locked action; it shows as selected while pressed or when [contentSet] is on.
 */
@Composable
internal fun LockButtonIcon(
    size: Dp,
    contentSet: Boolean,
    contentDescription: String,
    isPressed: Boolean,
) {
    Icon(
        painter = painterResource(R.drawable.ic_lock),
        contentDescription = contentDescription,
        modifier = Modifier.size(size),
        tint = if (contentSet || isPressed) {
            DesignSystem.color.interactivePrimaryDefault
        } else {
            DesignSystem.color.interactiveSecondaryDefault
        },
    )
}

/**
 * The play state icon of a play action; it shows as selected while pressed or when [contentSet]
 * is on.
 */
@Composable
internal fun PlayButtonIcon(
    playState: PlayState,
    size: Dp,
    contentSet: Boolean,
    isPressed: Boolean,
) {
    ContentPlayButton(
        modifier = Modifier.size(size),
        state = playState,
        selected = contentSet || isPressed,
    )
}

@Composable
internal fun ShareButtonIcon() {
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = stringResource(R.string.share),
        modifier = Modifier.size(ShareButtonSize),
        tint = DesignSystem.color.interactiveSecondaryDefault,
    )
}
