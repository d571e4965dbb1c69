/*
 * Shows one image loaded by Coil from a URL, drawn over a placeholder drawable and an optional
 * background drawable, and passes the requested size back to the caller. The providers are read on
 * every recomposition, but their results reach the screen only through remembered state that a
 * keyed effect updates after a delay, so quick successive changes collapse into the last one. The
 * size callback is wrapped with rememberUpdatedState, so the size effect, keyed only on imageSize,
 * always calls the newest lambda without restarting.
 */
package com.global.expanded.impl.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.global.ui_components.utils.thenIfNotNull
import kotlinx.coroutines.delay

@Composable
fun AlbumImage(
    imageUrlProvider: (size: Int) -> String?,
    placeholderImageProvider: () -> Int,
    backgroundImageProvider: () -> Int?,
    onImageSizeChange: (size: Dp) -> Unit,
    modifier: Modifier = Modifier,
    imageSize: Dp = 0.dp,
    contentAlignment: Alignment = Alignment.Center,
) {
    val placeholderImage = placeholderImageProvider()
    val backgroundImage = backgroundImageProvider()
    // The provider is always called with 0 here, so its size argument never varies from this
    // caller.
    val iconImage = imageUrlProvider(0)
    val currentOnImageSizeChange by rememberUpdatedState(onImageSizeChange)
    // These states are seeded on first composition, so the first image appears immediately; later
    // values arrive only through the effect below.
    var newImage by remember { mutableStateOf(iconImage) }
    var newPlaceholder by remember { mutableIntStateOf(placeholderImage) }
    var newBackgroundImage by remember { mutableStateOf(backgroundImage) }

    // Applies the latest images only after they have stayed unchanged for 500 ms
    LaunchedEffect(iconImage, placeholderImage, backgroundImage) {
        // A key change during the wait cancels and restarts the effect, so changes at 0 ms and 300
        // ms are applied once, at 800 ms.
        delay(500)
        newImage = iconImage
        newPlaceholder = placeholderImage
        newBackgroundImage = backgroundImage
    }
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) {
        // Runs on first composition and on every imageSize change, including the default 0.dp.
        LaunchedEffect(imageSize) {
            currentOnImageSizeChange(imageSize)
        }
        AsyncImage(
            model = newImage,
            contentDescription = null,
            modifier = Modifier
                .thenIfNotNull(newPlaceholder) {
                    // Inside keeps the placeholder at its own size or scales it down, never up,
                    // while the background below uses FillBounds and stretches to the whole area.
                    Modifier.paint(painterResource(it), contentScale = ContentScale.Inside)
                }
                .thenIfNotNull(newBackgroundImage) {
                    Modifier.paint(painterResource(it), contentScale = ContentScale.FillBounds)
                },
        )
    }
}
