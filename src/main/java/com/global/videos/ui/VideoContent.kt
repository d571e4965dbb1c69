/*
 * Lays out one video card as a column: a 16:9 thumbnail loaded asynchronously from the video's
 * image string, with a play icon drawn over it, then a white title and a subtitle separated by 8
 * dp spacers. VideoContent sizes the whole card from one width value. It passes that width and its
 * own modifier to the thumbnail, which sizes itself from them. Three previews render the card with
 * a fixed sample video at two widths.
 */
package com.global.videos.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.global.player.R
import com.global.ui_components.compose.TextAppearance
import com.global.ui_components.compose.textStyle
import com.global.videos.domain.Video

/**
 * The width parameter is used as the thumbnail height in dp. The card is width + 75 dp tall and
 * width × 16/9 dp wide, so width 226 gives 301 dp by about 401.8 dp. 16 / 9f is float division
 * (about 1.778), not integer division, which would give 1.
 */
@Composable
internal fun VideoContent(video: Video, width: Int, modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .height((width + 75).dp)
                .width((width * (16 / 9f)).dp), // 16:9
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The thumbnail takes width dp of the height, which leaves 75 dp for both spacers, the
        // title and the subtitle.
        videoImage(video.image, modifier, width)
        Spacer(modifier = Modifier.height(8.dp))
        titleText(video.title)
        Spacer(modifier = Modifier.height(8.dp))
        subtitleText(video.subtitle)
    }
}

@Composable
private fun videoImage(image: String, modifier: Modifier, width: Int) {
    // The Box draws its children in order, so the play icon, declared second, sits on top of the
    // thumbnail.
    Box(
        modifier
            .height(width.dp).aspectRatio(ratio = 16 / 9f)
    ) {
        // The image is tagged with its own source string, so UI tests can find a card's thumbnail
        // by that string. It is clipped to the overlay corner radius and fitted inside the 16:9
        // area without cropping.
        Image(
            painter =
                rememberAsyncImagePainter(
                    model =
                        ImageRequest.Builder(LocalContext.current)
                            .data(image)
                            // drawable shown when loading fails
                            .error(2131232199)
                            .build()
                ),
            contentDescription = null,
            modifier =
                modifier.fillMaxWidth().clip(
                    RoundedCornerShape(
                        dimensionResource(
                            R.dimen.overlay_wide_item_corner
                        )
                    )
                ).aspectRatio(ratio = 16 / 9f).testTag(image),
            contentScale = ContentScale.Fit
        )
        // The play icon is a local drawable, centred over the thumbnail with 8 dp padding.
        Image(
            painter = painterResource(id = R.drawable.action_button_play_default),
            contentDescription = null,
            modifier =
                modifier
                    .align(Alignment.Center)
                    .padding(8.dp)
        )
    }
}

/**
 * The title is capped at two lines and ends with an ellipsis when it is longer.
 */
@Composable
private fun titleText(title: String) {
    Text(
        text = title, color = colorResource(id = R.color.white),
        fontWeight = FontWeight.W500,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle(TextAppearance.cat, TextAppearance.cat, TextAppearance.cat)
    )
}

/**
 * Unlike the title, the subtitle sets no line limit and no overflow handling.
 */
@Composable
private fun subtitleText(subtitle: String) {
    Text(
        text = subtitle, color = colorResource(
            id =
                R.color.layout_pebble
        ),
        style = textStyle(TextAppearance.ant, TextAppearance.ant, TextAppearance.ant)
    )
}

/**
 * The previews share one sample video and differ only in width and canvas: 226 for tablet and 114
 * for mobile, giving cards 301 dp and 189 dp tall.
 */
@Preview
@Composable
fun VideoTabletPreview() {
    val mockVideo =
        Video(
            id = "1",
            title = "title",
            subtitle = "subtitle",
            imageUrl = "image",
            href = "",
        )
    MaterialTheme {
        VideoContent(video = mockVideo, width = 226)
    }
}

@Preview
@Composable
fun VideoMobilePreview() {
    val mockVideo =
        Video(
            id = "1",
            title = "title",
            subtitle = "subtitle",
            imageUrl = "image",
            href = "",
        )
    MaterialTheme {
        VideoContent(video = mockVideo, width = 114)
    }
}

/**
 * Renders the mobile-width card on a 640 by 360 dp canvas to check how it fits in landscape.
 */
@Preview(name = "Landscape Mobile", widthDp = 640, heightDp = 360)
@Composable
fun VideoMobilePreviewLandscape() {
    val mockVideo =
        Video(
            id = "1",
            title = "title",
            subtitle = "subtitle",
            imageUrl = "image",
            href = "",
        )
    MaterialTheme {
        VideoContent(video = mockVideo, width = 114)
    }
}
