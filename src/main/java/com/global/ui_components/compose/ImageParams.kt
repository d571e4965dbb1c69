package com.global.ui_components.compose

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.global.player.R

/**
 * Container shape of a content image: square, 16:9 with rounded corners, or circle.
 */
enum class ImageShape {
    SQUARE,
    ROUNDED_WIDE,
    CIRCLE
}

/**
 * An image to draw in a content image container: the remote url, the container shape, an optional
 * border colour (a colour, else a colour resource), the background drawn under the image (url,
 * else drawable resource) and the placeholder shown until the image loads.
 */
data class ImageParams(
    val url: String,
    val shape: ImageShape,
    val border: Color? = null,
    @ColorRes val borderRes: Int? = null,
    val backgroundUrl: String? = null,
    @DrawableRes val backgroundRes: Int? = null,
    val backgroundColor: Color? = null,
    @DrawableRes val placeholder: Int = if (shape == ImageShape.ROUNDED_WIDE) R.drawable.image_background_teaser else R.drawable.image_background
)
