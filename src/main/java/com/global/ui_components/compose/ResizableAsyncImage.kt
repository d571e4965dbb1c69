/*
 * Loads an image with Coil at its original resolution and collapses it to zero size whenever it
 * shouldn't be seen. With a placeholder, it is visible from the start and shows that drawable
 * while loading. Without one, it takes no space until loading succeeds. An error always collapses
 * it again, even when a placeholder was given.
 */
package com.global.ui_components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun ResizeableAsyncImage(
    modifier: Modifier = Modifier,
    model: Any?,
    @DrawableRes placeholder: Int? = null,
    onSuccess: (() -> Unit)? = null
) {
    // Initial visibility follows whether a placeholder exists; remember keeps the flag across
    // recompositions.
    var showImage by remember { mutableStateOf(placeholder != null) }
    val imageLoader = ImageRequest.Builder(LocalContext.current)
        .data(model)
        .size(Size.ORIGINAL)
        .build()

    AsyncImage(
        model = imageLoader,
        contentDescription = null,
        modifier = if (showImage) modifier else Modifier.size(0.dp),
        placeholder = placeholder?.let { painterResource(id = it) },
        onSuccess = {
            showImage = true
            onSuccess?.invoke()
        },
        onError = { showImage = false },
        contentScale = ContentScale.Fit
    )
}
