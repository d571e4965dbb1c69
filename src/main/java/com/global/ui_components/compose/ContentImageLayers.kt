package com.global.ui_components.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.global.playback.api.domain.PlayState
import com.global.player.R

/**
 * The image layers of RedesignedContentImage: the background (url, else drawable) under the
 * remote image, clipped to [shape]. The placeholder shows until an image has loaded; [loaded] is
 * shared by the images of a crossfade, so a new url does not bring the placeholder back.
 */
@Composable
internal fun ContentImage(
    modifier: Modifier,
    url: String,
    backgroundUrl: String?,
    backgroundRes: Int?,
    wide: Boolean,
    shape: Shape,
    contentDescription: String?,
    painter: Painter?,
    loaded: MutableState<Boolean>,
) {
    val placeholder = painter ?: painterResource(
        if (wide) R.drawable.image_background_teaser else R.drawable.image_background
    )
    Box(
        modifier = modifier
            .aspectRatio(if (wide) 16f / 9f else 1f)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        if (backgroundUrl != null || backgroundRes != null) {
            AsyncImage(
                model = backgroundUrl ?: backgroundRes,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            placeholder = if (loaded.value) null else placeholder,
            error = placeholder,
            onSuccess = { loaded.value = true },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * ContentImage with the play button for [state] centred on it, 40% of the image's width; the
 * button shows as selected while the surrounding button is pressed.
 */
@Composable
internal fun PlayButtonOverlay(
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    params: ImageParams,
    elevation: Dp,
    maxHeight: Dp,
    borderWidth: Dp,
    contentDescription: String,
    state: PlayState,
) {
    val pressed by interactionSource.collectIsPressedAsState()
    BoxWithConstraints(contentAlignment = Alignment.Center) {
        ContentImage(modifier, params, elevation, maxHeight, borderWidth, contentDescription)
        ContentPlayButton(Modifier.size(maxWidth * 0.4f), state, pressed)
    }
}
