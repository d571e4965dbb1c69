/*
 * Renders artwork tiles in Compose. ContentImage draws a cropped background layer and a remote
 * foreground image inside a box, and ImageParams.shape sets that box's outline, border, shadow and
 * aspect ratio. ContentImageWithPlayButton puts the same params inside a clickable IconButton and
 * passes them to PlayButtonOverlay. ContentPlayButton chooses an icon from PlayState, and PlayIcon
 * draws it. RemoteImage is the shared Coil loader: it picks between two URLs by system theme and
 * uses one painter for both placeholder and error.
 */
package com.global.ui_components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.global.playback.api.domain.PlayState
import com.global.player.R
import com.global.ui_components.view.LoadingView

@Composable
fun ContentImage(
    modifier: Modifier = Modifier,
    params: ImageParams,
    elevation: Dp = 0.dp,
    maxHeight: Dp = dimensionResource(R.dimen.default_max_image_size),
    borderWidth: Dp = 2.dp,
    contentDescription: String = ""
) {
    // Maps ImageShape to a Compose Shape. The same shape value is reused for clip, border and
    // shadow, so all three follow one outline.
    val shapeValue = when (params.shape) {
        ImageShape.SQUARE -> RectangleShape
        ImageShape.ROUNDED_WIDE -> {
            RoundedCornerShape(dimensionResource(R.dimen.image_corner_radius))
        }

        ImageShape.CIRCLE -> CircleShape
    }
    // The colour resolves in order: the explicit params.border Color, then the colour resource
    // borderRes, then transparent. A border of borderWidth is therefore always drawn, but it is
    // invisible when neither is set.
    val border = BorderStroke(
        borderWidth,
        params.border ?: params.borderRes?.let { colorResource(it) }
            ?: Color.Transparent
    )
    // heightIn caps the height at maxHeight. aspectRatio then makes ROUNDED_WIDE 16:9, so a
    // 90dp-high teaser is 160dp wide, and every other shape square. Passing false means width
    // constraints are tried before height constraints.
    Box(
        modifier = modifier
            .heightIn(max = maxHeight)
            .aspectRatio(if (params.shape == ImageShape.ROUNDED_WIDE) 1.7777778f else 1f, false)
            .clip(shapeValue)
            .border(
                border.width,
                border.brush,
                shapeValue
            )
            .shadow(elevation, shapeValue),
        contentAlignment = Alignment.TopStart
    ) {
        // A drawable resource id, used as the background model only when both backgroundUrl and
        // backgroundRes are null.
        val placeholderDefault = getImagePlaceHolder(params.shape)

        // Bottom layer: it loads backgroundUrl, else backgroundRes, else the shape's default
        // drawable, cropped to fill the box. The placeholder and error painters use the same rule,
        // teaser for ROUNDED_WIDE and image_background otherwise.
        AsyncImage(
            model = params.backgroundUrl ?: params.backgroundRes ?: placeholderDefault,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            placeholder = painterResource(
                if (params.shape == ImageShape.ROUNDED_WIDE)
                    R.drawable.image_background_teaser
                else
                    R.drawable.image_background
            ),
            error = painterResource(
                if (params.shape == ImageShape.ROUNDED_WIDE)
                    R.drawable.image_background_teaser
                else
                    R.drawable.image_background
            ),
            contentScale = ContentScale.Crop
        )
        // Drawn after the background, so it paints on top of it. params.placeholder is shown while
        // params.url loads and if the load fails, so that painter then covers the background
        // layer.
        RemoteImage(
            url = params.url,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            painter = painterResource(id = params.placeholder),
            scale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
fun ContentImagePreview() {
    ContentImage(
        modifier = Modifier.size(64.dp),
        params = ImageParams("", ImageShape.SQUARE)
    )
}

@Composable
fun ContentImageWithPlayButton(
    modifier: Modifier = Modifier,
    params: ImageParams,
    onClick: () -> Unit,
    state: PlayState,
    elevation: Dp = 0.dp,
    maxHeight: Dp = dimensionResource(R.dimen.default_max_image_size),
    borderWidth: Dp = 2.dp,
    contentDescription: String = ""
) {
    // Remembered so it survives recomposition. The same instance goes to the IconButton and to
    // PlayButtonOverlay.
    val interactionSource = remember { MutableInteractionSource() }
    IconButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource
    ) {
        // The caller's modifier is applied twice, once to the IconButton and again to this overlay
        // inside it.
        PlayButtonOverlay(
            interactionSource,
            modifier,
            params,
            elevation,
            maxHeight,
            borderWidth,
            contentDescription,
            state
        )
    }
}

@Preview
@Composable
fun ContentImageWithPlayButtonPreview() {
    // With CIRCLE the condition is false, so borderRes gets image_background.
    val shape = ImageShape.CIRCLE
    ContentImageWithPlayButton(
        modifier = Modifier.size(64.dp),
        params = ImageParams("", shape, borderRes = if (shape == ImageShape.ROUNDED_WIDE) R.drawable.image_background_teaser else R.drawable.image_background),
        onClick = {},
        state = PlayState.IDLE,
        contentDescription = ""
    )
}

@Composable
fun ContentPlayButton(
    modifier: Modifier,
    state: PlayState,
    selected: Boolean
) {
    // PLAYING shows the equalizer and IDLE switches icon on selected. LOADING ignores selected and
    // always uses the default play icon.
    when (state) {
        PlayState.PLAYING -> {
            PlayIcon(
                modifier,
                R.drawable.ic_equalizer
            )
        }

        PlayState.IDLE -> {
            PlayIcon(
                modifier,
                if (selected) R.drawable.action_button_play_selected else R.drawable.action_button_play_default,
            )
        }

        PlayState.LOADING -> {
            // Stacks the default play icon filling the box, with a LoadingView at 90% of the box
            // size centred over it.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                PlayIcon(
                    modifier = Modifier.fillMaxSize(),
                    R.drawable.action_button_play_default
                )
                LoadingView(
                    modifier = Modifier.fillMaxSize(0.9f).align(Alignment.Center),
                    alignment = Alignment.Center
                )
            }
        }
    }
}

/**
 * Forwards ImageParams to the other RedesignedContentImage overload, and the border colour becomes
 * backgroundColor. Unlike ContentImage, that colour stays null instead of transparent when neither
 * border nor borderRes is set.
 */
@Composable
fun RedesignedContentImage(
    params: ImageParams,
    contentDescription: String? = null
) {
    RedesignedContentImage(
        url = params.url,
        contentDescription = contentDescription,
        shape = params.shape,
        backgroundColor = params.border ?: params.borderRes?.let { colorResource(it) },
        backgroundUrl = params.backgroundUrl,
        backgroundRes = params.backgroundRes,
    )
}

/**
 * fallbackUrl defaults to url, so callers that omit it load the same url in both themes. For
 * example, url "a" with fallbackUrl "b" loads "b" in dark theme and "a" in light; with fallbackUrl
 * null it loads "a" in both.
 */
@Composable
fun RemoteImage(
    url: String?,
    fallbackUrl: String? = url,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    painter: Painter = painterResource(
        id = if (selected) R.drawable.image_background_teaser else R.drawable.image_background
    ),
    scale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    onSuccess: (() -> Unit)? = null
) {
    // The alternate URL is only used while the system is in dark theme.
    val model = if (fallbackUrl != null && isSystemInDarkTheme()) fallbackUrl else url
    // AsyncImage passes a success state, which this lambda drops; onSuccess, when given, is called
    // with no arguments.
    val onLoaded: (Any) -> Unit = { onSuccess?.invoke() }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        onSuccess = onLoaded,
        alignment = alignment,
        contentScale = scale
    )
}

/**
 * The content description is the same play string for every icon passed in, including the
 * equalizer.
 */
@Composable
fun PlayIcon(
    modifier: Modifier,
    iconRes: Int
) = Image(
    painter = painterResource(id = iconRes),
    contentDescription = stringResource(R.string.play_content_description),
    modifier = modifier
)

/**
 * Returns a drawable resource id rather than a painter, because the caller passes it to AsyncImage
 * as a model.
 */
private fun getImagePlaceHolder(shape: ImageShape): Int =
    if (shape == ImageShape.ROUNDED_WIDE)
        R.drawable.image_background_teaser
    else
        R.drawable.image_background
