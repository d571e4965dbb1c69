/*
 * Holds screen-width helpers and a square image composable shared by the compose blocks. Width
 * comes from LocalConfiguration's screenWidthDp. textStyle picks one of three styles through the
 * private screenSize buckets, and ContentImage draws a block image clipped to the shape it asks
 * for.
 */
@file:JvmName("ComposeUtilsKt")

package com.global.layout.views.page.block.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.global.layout.R
import com.global.layout.views.page.block.compose.model.BlockImageParams
import com.global.layout.views.page.block.compose.model.ImageShape

/**
 * Uses the same 600dp boundary as screenSize, so it is true for both TABLET and LARGE_TABLET.
 */
@Composable
fun isTablet() = LocalConfiguration.current.screenWidthDp >= 600

@Composable
fun textStyle(
    mobileStyle: TextStyle,
    tabletStyle: TextStyle,
    largeTabletStyle: TextStyle
): TextStyle = when (screenSize()) {
    ScreenSize.MOBILE -> mobileStyle
    ScreenSize.TABLET -> tabletStyle
    ScreenSize.LARGE_TABLET -> largeTabletStyle
}

@Composable
private fun screenSize(): ScreenSize {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The widest test runs first: 800dp fails the 1200 check and lands in TABLET, while 599dp ends
    // up as MOBILE.
    return when {
        screenWidthDp >= 1200 -> ScreenSize.LARGE_TABLET
        screenWidthDp >= 600 -> ScreenSize.TABLET
        else -> ScreenSize.MOBILE
    }
}

@Composable
fun ContentImage(
    image: BlockImageParams,
    shadow: Dp = 0.dp
) {
    val shape = when (image.shape) {
        ImageShape.SQUARE -> RectangleShape
        // Only ROUNDED needs a dimension lookup, because the other two shapes are fixed.
        ImageShape.ROUNDED -> RoundedCornerShape(dimensionResource(R.dimen.block_container_corner_radius))
        ImageShape.CIRCLE -> CircleShape
    }
    // The width is capped at single_block_max_image_size and otherwise fills the parent, and
    // aspectRatio(1f) makes the height match the width. The placeholder drawable shows while coil
    // loads the url, and the same shape is used for the clip and the shadow.
    Image(
        painter = rememberImagePainter(
            data = image.url,
            builder = {
                placeholder(R.drawable.placeholder_album_global)
            }
        ),
        contentDescription = "",
        modifier = Modifier
            .widthIn(max = dimensionResource(id = R.dimen.single_block_max_image_size))
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(shape)
            .shadow(elevation = shadow, shape = shape)
    )
}
