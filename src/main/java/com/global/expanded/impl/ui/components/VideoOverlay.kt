/*
 * Draws the translucent controls that sit over a video: a dimmed scrim sized to its parent Box, a
 * centred full-screen toggle with an optional picture-in-picture button, and, in the full-screen
 * variant, a bottom block with title, subtitle and seek slider. FullScreenVideoOverlay and
 * VideoOverlay both build on InsetScrim and share FullScreenAndPipButtons, and only the
 * full-screen variant adds BottomControls. Taps leave through the caller's callbacks and intents,
 * and slider interaction changes go to OverlayController.setInteracting.
 */
package com.global.expanded.impl.ui.components

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.global.design_system.icons.GlobalIcon
import com.global.design_system.icons.vector
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.expanded.impl.ui.ExpandedPlaybarState
import com.global.player.R

import kotlin.math.max

@Composable
internal fun BoxScope.FullScreenVideoOverlay(
    controller: OverlayController,
    state: ExpandedPlaybarState,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    onFullScreenClick: () -> Unit,
    isFullScreen: Boolean,
    onPipClick: () -> Unit,
) {
    // Only the vertical safe-drawing insets go to windowInsetsPadding here; the horizontal ones
    // are folded into contentPadding below, so they are not applied twice.
    val insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)
    val safeDrawing = WindowInsets.safeDrawing
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Keep the content clear of the wider of the two horizontal safe-drawing insets
    val horizontalInset = with(density) {
        max(
            safeDrawing.getLeft(density, layoutDirection),
            safeDrawing.getRight(density, layoutDirection),
        ).toDp()
    }
    // Horizontal padding is the larger of the inset and spacing.x6 on both sides, e.g. a 40dp
    // cutout on one edge only gives 40dp on each side if x6 is smaller, otherwise x6 is used.
    InsetScrim(
        insets = insets,
        contentPadding = PaddingValues(
            horizontal = maxOf(horizontalInset, DesignSystem.spacing.x6),
            vertical = DesignSystem.spacing.x2,
        ),
    ) {
        // The picture-in-picture button is shown only on API 29 (Q) and above; the full-screen
        // toggle always shows.
        FullScreenAndPipButtons(
            isFullScreen = isFullScreen,
            onFullScreenClick = onFullScreenClick,
            showPipButton = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
            onPipClick = onPipClick,
        )

        // Both children share one BoxWithConstraints: the buttons align to Center and
        // BottomControls aligns itself to BottomStart, so they do not stack.
        BottomControls(
            state = state,
            onIntent = onIntent,
            modifier = Modifier.fillMaxWidth(),
            updateSlider = controller::setInteracting,
        )
    }
}

/**
 * Needs a BoxScope receiver for align(Alignment.BottomStart); updateSlider defaults to a no-op
 * when no controller is involved.
 */
@Composable
internal fun BoxScope.BottomControls(
    state: ExpandedPlaybarState,
    onIntent: (ExpandedPlaybarIntent) -> Unit,
    modifier: Modifier = Modifier,
    updateSlider: (Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the text column gets SLIDER_TRACK_INSET as horizontal padding; the Slider below
        // sits outside it with horizontalPadding left as Dp.Unspecified.
        Column(
            modifier = Modifier.padding(horizontal = SLIDER_TRACK_INSET),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
            horizontalAlignment = Alignment.Start,
        ) {
            // Compact widths get the xsmall bold title style, all others the small bold one.
            val titleTextStyle =
                if (isWidthCompact()) {
                    R.style.DesignSystem_Typography_title_xsmall_bold
                } else {
                    R.style.DesignSystem_Typography_title_small_bold
                }
            Title(
                text = state.newLayout.title,
                style = titleTextStyle,
                ellipsize = DesignSystem.color.constantWhite,
            )
            val streamType = state.streamType
            // For premium state the layout subtitle is formatted as the argument of the plus
            // string resource; otherwise it is shown unchanged.
            val subtitle =
                if (state.isPremium) {
                    stringResource(R.string.expanded_playbar_overlay_subtitle_plus, state.newLayout.subtitle)
                } else {
                    state.newLayout.subtitle
                }
            val subtitleTextStyle = if (isWidthCompact()) {
                DesignSystem.font.systemTextSRegular
            } else {
                DesignSystem.font.systemTextMRegular
            }
            // Whichever size was picked, the weight is forced to bold.
            Subtitle(
                text = subtitle,
                streamType = streamType,
                textStyle = subtitleTextStyle.copy(fontWeight = FontWeight.Bold),
                fontSize = DesignSystem.color.constantWhite,
                mention = true,
            )
        }
        // maxWidth comes from the configuration's screen width, not from this box's constraints,
        // so scrim padding does not reduce it.
        Slider(
            sliderState = state.slider,
            maxWidth = LocalConfiguration.current.screenWidthDp.dp,
            onIntentActionPerformed = onIntent,
            colors = SliderColors.white,
            horizontalPadding = Dp.Unspecified,
            onInteractingChange = updateSlider,
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.FullScreenAndPipButtons(
    isFullScreen: Boolean,
    onFullScreenClick: () -> Unit,
    showPipButton: Boolean,
    onPipClick: () -> Unit
) = Row(
    modifier = Modifier.align(Alignment.Center),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1)
) {
    // Icon and content description both follow isFullScreen: when already full screen they show
    // the exit icon and the collapse label.
    val fullScreenIcon =
        if (isFullScreen) Icons.Filled.FullscreenExit
        else Icons.Filled.Fullscreen
    OverlayIconButton(
        icon = fullScreenIcon,
        contentDescription = stringResource(
            if (isFullScreen) R.string.expanded_playbar_collapse_video else R.string.expanded_playbar_expand_video
        ),
        onClick = onFullScreenClick
    )
    if (showPipButton) {
        OverlayIconButton(
            icon = GlobalIcon.PICTURE_IN_PICTURE.vector,
            contentDescription = stringResource(R.string.expanded_playbar_picture_in_picture),
            onClick = onPipClick,
        )
    }
}

/**
 * The non-full-screen overlay uses InsetScrim's defaults: horizontal safe-drawing insets, no extra
 * padding, and only the centred buttons.
 */
@Composable
internal fun BoxScope.VideoOverlay(
    onFullScreenClick: () -> Unit,
    isFullScreen: Boolean,
    onPipClick: () -> Unit,
) {
    InsetScrim {
        FullScreenAndPipButtons(
            isFullScreen = isFullScreen,
            onFullScreenClick = onFullScreenClick,
            showPipButton = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q,
            onPipClick = onPipClick,
        )
    }
}

/**
 * Modifier order matters: matchParentSize and the 25% black background come before any padding, so
 * the tint covers the whole parent including inset areas, while the content is shrunk by insets,
 * then contentPadding, then innerPadding. Moving the background after the padding would leave
 * those edges untinted.
 */
@Composable
internal fun BoxScope.InsetScrim(
    insets: WindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
    contentPadding: PaddingValues = PaddingValues.Zero,
    innerPadding: PaddingValues = PaddingValues.Zero,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) = BoxWithConstraints(
    modifier = Modifier
        .matchParentSize()
        .background(Color.Black.copy(alpha = 0.25f))
        .windowInsetsPadding(insets)
        .padding(contentPadding)
        .padding(innerPadding),
    content = content
)

/**
 * Gives each overlay button a fixed 48dp touch target with a white icon tint, independent of the
 * theme.
 */
@Composable
private fun OverlayIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = Modifier.size(48.dp),
) {
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        tint = Color.White,
    )
}
