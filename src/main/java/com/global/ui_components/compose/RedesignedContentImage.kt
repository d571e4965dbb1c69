package com.global.ui_components.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.player.R
import com.global.playback.api.domain.PlayState
import kotlinx.coroutines.delay

/**
 * Shows a lock icon styled like the play button.
 */
@Composable
fun LockImage(
    modifier: Modifier,
    padding: Dp,
    active: Boolean,
    highlighted: Boolean,
    contentDescription: String,
) {
    // The lock is outlined only while not active, matching the play button's ring styling.
    PlayButtonImage(
        imageVector = Icons.Filled.Lock,
        modifier = modifier,
        backgroundColor = getPlayBackgroundColour(active, highlighted),
        iconColor = getPlayIconColour(active, highlighted),
        outlined = !active,
        padding = padding,
        contentDescription = contentDescription,
    )
}

/**
 * Circular icon button image. When [outlined] is set, [extraPadding] is drawn as a ring around the
 * icon, otherwise it is added to the icon padding.
 */
@Composable
fun PlayButtonImage(
    imageVector: ImageVector,
    modifier: Modifier,
    backgroundColor: Color,
    iconColor: Color,
    outlined: Boolean = false,
    padding: Dp = 2.dp,
    extraPadding: Dp = DesignSystem.stroke.x1,
    contentDescription: String = stringResource(R.string.play_content_description),
) {
    // When outlined, the outer padding lets the interactivePrimaryDefault background show as a
    // ring of width extraPadding around the inner circle.
    val outerPadding = if (outlined) extraPadding else DesignSystem.stroke.x0
    val iconPadding = getIconPadding(outlined, padding, extraPadding)

    // The clip makes the rectangle backgrounds round, both here and on the inner icon.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(DesignSystem.color.interactivePrimaryDefault, RectangleShape)
            .padding(outerPadding),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize(1f)
                .clip(CircleShape)
                .background(backgroundColor, RectangleShape)
                .padding(iconPadding),
            tint = iconColor,
        )
    }
}

/**
 * Shows the content image clipped to the container shape chosen by [shape]. New values of [url],
 * [backgroundUrl] and [backgroundRes] are applied after a 500 ms delay and crossfaded in.
 *
 * @param url string url link to the image.
 * @param contentDescription description of the image.
 * @param shape [ImageShape]. One of type for choosing image container shape and aspect ratio.
 * @param modifier Modifier to be applied to the image content.
 * @param backgroundColor colour drawn behind the image. When it is set, [padding] is applied
 * around the image.
 * @param backgroundUrl url link to the background image.
 * @param backgroundRes Optional background drawable resource.
 * @param painter optional [Painter] to be rendered.
 * @param elevation shadow elevation of the container.
 * @param padding padding applied when [backgroundColor] is set.
 */
@Composable
fun RedesignedContentImage(
    url: String,
    contentDescription: String?,
    shape: ImageShape,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    backgroundUrl: String? = null,
    backgroundRes: Int? = null,
    painter: Painter? = null,
    elevation: Dp = 0.dp,
    padding: Dp = DesignSystem.stroke.x2,
) {
    val clipShape = when (shape) {
        ImageShape.SQUARE, ImageShape.ROUNDED_WIDE -> RoundedCornerShape(DesignSystem.radius.x1)

        ImageShape.CIRCLE -> CircleShape
    }
    // Remembered without keys, so it is not reset when the url changes. The same holder is passed
    // to both the outgoing and the incoming image during a crossfade.
    val imageLoaded = remember { mutableStateOf(false) }
    val isRoundedWide = shape == ImageShape.ROUNDED_WIDE
    // The first composition shows the passed sources at once. Only later changes go through the
    // delayed effect below.
    var newUrl by remember { mutableStateOf(url) }
    var newBackgroundUrl by remember { mutableStateOf(backgroundUrl) }
    var newBackgroundRes by remember { mutableStateOf(backgroundRes) }

    // Apply the new image sources after a 500 ms delay.
    LaunchedEffect(url, backgroundUrl, backgroundRes) {
        // Each change of a key cancels the pending effect and starts a new one, so in a burst of
        // changes less than 500 ms apart only the last values are applied.
        delay(500)
        newUrl = url
        newBackgroundUrl = backgroundUrl
        newBackgroundRes = backgroundRes
    }

    // Padding comes after background, so the colour fills the whole clipped area and the image is
    // inset within it. For ROUNDED_WIDE the height is width * 9 / 16, for example 160 dp wide
    // gives 90 dp high. Other shapes are square.
    Box(
        modifier = modifier
            .widthIn(max = dimensionResource(R.dimen.default_max_image_size))
            .aspectRatio(if (isRoundedWide) 16f / 9f else 1f)
            .clip(clipShape)
            .background(backgroundColor ?: Color.Transparent)
            .padding(if (backgroundColor != null) padding else 0.dp)
            .shadow(elevation = elevation, shape = clipShape),
        contentAlignment = Alignment.Center,
    ) {
        // The Triple compares its three values by equality, so recomposing with the same sources
        // does not start a new fade.
        Crossfade(
            targetState = Triple(newUrl, newBackgroundUrl, newBackgroundRes),
            animationSpec = tween(400),
            label = "content_image"
        ) { (imageUrl, imageBackgroundUrl, imageBackgroundRes) ->
            ContentImage(
                modifier = Modifier,
                url = imageUrl,
                backgroundUrl = imageBackgroundUrl,
                backgroundRes = imageBackgroundRes,
                wide = isRoundedWide,
                shape = clipShape,
                contentDescription = contentDescription,
                painter = painter,
                loaded = imageLoaded,
            )
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun RedesignedContentImagePreview() {
    DesignSystemTheme {
        RedesignedContentImage(url = "", contentDescription = null, shape = ImageShape.CIRCLE)
    }
}

/**
 * Shows image composable with centered play button. Play button has transition animation between
 * its states.
 *
 * @param url string url link to the image.
 * @param contentDescription description of the image.
 * @param shape [ImageShape]. One of type for choosing image container shape and aspect ratio.
 * @param state playback state for check what Icon should be drawn in on play button.
 * @param modifier Modifier to be applied to the image content.
 * @param backgroundColor colour drawn behind the image.
 * @param backgroundUrl url link to the background image.
 * @param backgroundRes Optional background drawable resource.
 * @param painter optional [Painter] to be rendered.
 * @param onClick lambda handle the click action.
 */
@Composable
fun RedesignedContentImageWithPlayButton(
    url: String,
    contentDescription: String?,
    shape: ImageShape,
    state: PlayState,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    backgroundUrl: String? = null,
    backgroundRes: Int? = null,
    painter: Painter? = null,
    elevation: Dp = 0.dp,
    padding: Dp = 2.dp,
    onClick: () -> Unit,
) {
    // The same source is given to the clickable slot and read for focus, so keyboard or D-pad
    // focus on the slot drives the highlighted colours.
    val interactionSource = remember { MutableInteractionSource() }

    IconButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
    ) {
        val focused by interactionSource.collectIsFocusedAsState()

        Box(contentAlignment = Alignment.Center) {
            RedesignedContentImage(
                url = url,
                contentDescription = contentDescription,
                shape = shape,
                modifier = Modifier,
                backgroundColor = backgroundColor,
                backgroundUrl = backgroundUrl,
                backgroundRes = backgroundRes,
                painter = painter,
                elevation = elevation,
                padding = padding,
            )

            // Drawn after the image in a centred Box, so it sits on top in the middle.
            RedesignedContentPlayButton(
                state = state,
                highlighted = focused,
            )
        }
    }
}

@DesignSystemComponentPreview
@Composable
fun RedesignedContentImageWithPlayButtonPreview() {
    ContentImageWithPlayButton(
        modifier = Modifier.size(64.dp),
        params = ImageParams(
            url = "",
            shape = ImageShape.CIRCLE,
            backgroundRes = 2131232197,
            backgroundColor = null,
        ),
        onClick = {},
        state = PlayState.IDLE,
        contentDescription = "",
    )
}

/**
 * Decides which play button icon should be used based on [PlayState] on UI
 */
@Composable
fun RedesignedContentPlayButton(
    modifier: Modifier = Modifier,
    state: PlayState,
    active: Boolean = false,
    highlighted: Boolean,
) {
    // The transition is keyed on the full state, but the icon depends only on whether the state is
    // IDLE. A change between two non-IDLE states still fades to the same icon.
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "play_button_state",
    ) { playState ->
        PlayButtonImage(
            imageVector = ImageVector.vectorResource(getPlayButtonDrawable(playState != PlayState.IDLE)),
            modifier = Modifier,
            backgroundColor = getPlayBackgroundColour(active, highlighted),
            iconColor = getPlayIconColour(active, highlighted),
        )
    }
}

@DesignSystemComponentPreview
@Composable
fun RedesignedContentPlayButtonStatesPreview() {
    DesignSystemTheme {
        Row {
            // Draws one button per PlayState value, so every transition target can be checked side
            // by side.
            PlayState.values().forEach { playState ->
                RedesignedContentPlayButton(state = playState, highlighted = false)
            }
        }
    }
}

/**
 * Returns one of the two play button drawables depending on [active].
 */
fun getPlayButtonDrawable(active: Boolean): Int {
    if (active) {
        return 2131232199
    }
    return 2131232197
}

/**
 * With padding 2.dp and extraPadding 1.dp, the icon gets 3.dp of padding when not outlined. When
 * outlined it gets 2.dp inside a 1.dp ring.
 */
@Composable
fun getIconPadding(outlined: Boolean, padding: Dp, extraPadding: Dp): Dp {
    return if (!outlined) padding + extraPadding else padding
}

@Composable
fun getPlayBackgroundColour(active: Boolean, highlighted: Boolean = false): Color {
    // Highlighted and active gives the pressed colour. Highlighted or active alone gives primary
    // default. Neither gives the on-default colour.
    return if (highlighted) {
        if (active) {
            DesignSystem.color.interactivePrimaryPressed
        } else {
            DesignSystem.color.interactivePrimaryDefault
        }
    } else {
        if (active) {
            DesignSystem.color.interactivePrimaryDefault
        } else {
            DesignSystem.color.interactiveOnDefault
        }
    }
}

@Composable
fun getPlayIconColour(active: Boolean, highlighted: Boolean = false): Color {
    // When highlighted, the icon is always textOnPrimary, whatever active is.
    return if (highlighted) {
        if (active) {
            DesignSystem.color.textOnPrimary
        } else {
            DesignSystem.color.textOnPrimary
        }
    } else {
        // Not highlighted: the icon takes the opposite colour to the background chosen above, so
        // it stays visible on it.
        if (active) {
            DesignSystem.color.interactiveOnDefault
        } else {
            DesignSystem.color.interactivePrimaryDefault
        }
    }
}
