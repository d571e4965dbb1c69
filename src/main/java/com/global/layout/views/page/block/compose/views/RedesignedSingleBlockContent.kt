/*
 * Draws one content block as either a phone or a tablet layout, chosen at the top by
 * isAnySizeTablet. The phone layout stacks the media with small flags laid over it. The tablet
 * layout shows a live video on its own, or else a fixed-height row with text beside the media.
 * Every video item is passed to RedesignedVideoPlayerContent, which plays, stops or resets its
 * player as the activity and view attachment state change, and shows an audio placeholder when the
 * URL is blank. Sample parameters and previews close the file.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.R
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.navigation.links.VideoType
import com.global.ui_components.compose.RedesignedContentImage
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.isAnySizeTablet
import com.global.ui_components.compose.rememberIsActivityActive
import com.global.videos.ui.block_view_player.FakeVideoPlayerProvider
import com.global.videos.ui.block_view_player.OverrideVideoProvider
import com.global.videos.ui.block_view_player.VideoView
import com.global.videos.ui.block_view_player.rememberVideoPlayerForUrl

@Composable
fun RedesignedSingleBlockContent(
    item: BlockContentParams
) {
    // The device class alone picks the layout; the same item is handed unchanged to either
    // variant.
    if (isAnySizeTablet()) {
        RedesignedSingleBlockContentTablet(item = item)
    } else {
        RedesignedSingleBlockContentMobile(item = item)
    }
}

@Composable
fun RedesignedSingleBlockContentMobile(
    item: BlockContentParams
) {
    // The whole column is clickable, so a tap anywhere on the media or flags calls item.onClick.
    Column(
        modifier = Modifier.clickable { item.onClick() }
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // This inner Box sizes itself to the media, so the flags drawn after it are stacked
            // over the media's area rather than the full-width outer box.
            Box {
                when (val primaryContent = item.primaryContentItem) {
                    is PrimaryContentItem.ImageItemParams -> {
                        RedesignedContentImage(params = primaryContent.image)
                    }

                    is PrimaryContentItem.VideoItemParams -> {
                        RedesignedVideoPlayerContent(item)
                    }
                }

                // Drawn after the media in the same Box, so the flags appear on top.
                SmallFlags(flags = item.flags)
            }
        }
    }
}

@Composable
fun RedesignedSingleBlockContentTablet(
    item: BlockContentParams
) {
    // Only a VideoItemParams whose videoType is LIVE gets the bare player; image items and any
    // other video type go to the text-and-media row.
    if ((item.primaryContentItem as? PrimaryContentItem.VideoItemParams)?.videoType == VideoType.LIVE) {
        RedesignedVideoPlayerContent(item)
    } else {
        RedesignedSingleBlockContentWithImageTablet(item)
    }
}

@Composable
fun RedesignedSingleBlockContentWithImageTablet(
    item: BlockContentParams
) {
    val videoType =
        (item.primaryContentItem as? PrimaryContentItem.VideoItemParams)?.videoType
    // With no fixed-width children, the weights split the row width. At 900dp, an on-demand video
    // gets 450 for text and 450 for media, while other content gets 300 and 600.
    val weights = if (videoType == VideoType.ON_DEMAND) 1f to 1f else 1f to 2f
    // Fixed row height taken from a dimension resource
    Row(
        modifier = Modifier
            .height(dimensionResource(id = 2131166347))
            .clickable { item.onClick() }
    ) {
        Column(
            modifier = Modifier
                .weight(weights.first)
                .align(Alignment.CenterVertically)
                .padding(
                    start = DesignSystem.cardSpacing.x6,
                    end = DesignSystem.spacing.x8,
                )
        ) {
            // Empty title and description are skipped entirely, so their slots and top padding
            // disappear.
            if (item.title.isNotEmpty()) {
                Text(
                    text = item.title,
                    style = DesignSystem.font.systemTitleMBold,
                    color = DesignSystem.color.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            if (item.description.isNotEmpty()) {
                Text(
                    text = item.description,
                    style = DesignSystem.font.systemTextSRegular,
                    color = DesignSystem.color.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(
                            top = DesignSystem.spacing.x1,
                        )
                        .fillMaxWidth(1f)
                )
            }
            // Metadata is rendered even when empty, so its top padding is always reserved.
            Text(
                text = item.metadata,
                style = DesignSystem.font.systemTextXSRegular,
                color = DesignSystem.color.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(
                        top = DesignSystem.spacing.x2,
                    )
                    .fillMaxWidth(1f)
            )
        }
        // The black fill shows wherever the media is narrower than its weighted share, and
        // CenterEnd keeps the media against the row's end edge.
        Box(
            modifier = Modifier.weight(weights.second).background(Color.Black),
            contentAlignment = Alignment.CenterEnd
        ) {
            when (val primaryContent = item.primaryContentItem) {
                is PrimaryContentItem.ImageItemParams -> {
                    RedesignedContentImage(params = primaryContent.image)
                }

                is PrimaryContentItem.VideoItemParams -> {
                    RedesignedVideoPlayerContent(item)
                }
            }
        }
    }
}

@Composable
@Preview
fun RedesignedSingleBlockMobile() {
    RedesignedBlockContainer(block = BlockContainerParams(title = "Catch Up With Station Z", theme = "station z", subtitle = "station z")) {
        RedesignedSingleBlockContentMobile(item = redesignedVideoItem)
    }
}

@Composable
@Preview
fun RedesignedSingleBlockVideoMobile() {
    // The content is rendered with FakeVideoPlayerProvider supplied in place of the default
    // provider.
    OverrideVideoProvider(
        videoPlayerProvider = FakeVideoPlayerProvider()
    ) {
        RedesignedSingleBlockContentMobile(item = redesignedVideoItem)
    }
}

@Composable
@Preview
fun RedesignedSingleBlockImageTablet() {
    RedesignedBlockContainer(block = BlockContainerParams(title = "Video Content", theme = "station z", subtitle = "station z")) {
        // playlistItem holds an image, so this shows the text-and-media row at the 1:2 split.
        RedesignedSingleBlockContentTablet(item = playlistItem)
    }
}

@Composable
@Preview
fun RedesignedSingleBlockVideoTablet() {
    RedesignedBlockContainer(
        block = BlockContainerParams(
            title = "Video Content",
            theme = "station z",
            subtitle = "station z",
        )
    ) {
        RedesignedSingleBlockContentTablet(item = redesignedVideoItem)
    }
}

@Composable
fun RedesignedVideoPlayerContent(item: BlockContentParams) {
    val videoItem = item.primaryContentItem as PrimaryContentItem.VideoItemParams
    // Compact widths fill the available space, other widths fill the height, and the 16:9 ratio
    // sizes the other side from width first. For example, a width of 360dp gives a height of
    // 202.5dp.
    val videoModifier = (
            if (isWidthCompact()) Modifier.fillMaxSize()
            else Modifier.fillMaxHeight()
            )
        .clip(RoundedCornerShape(DesignSystem.radius.x1))
        .aspectRatio(16 / 9f, matchHeightConstraintsFirst = false)
    // The card carries its own click handler, so taps on the video call item.onClick even where an
    // outer clickable also exists.
    Card(modifier = videoModifier.clickable { item.onClick() }) {
        // The player is obtained before the blank-URL check, so it exists in both branches.
        val player = rememberVideoPlayerForUrl(videoItem.url)
        val viewAttachment = LocalViewAttachment.current
        if (videoItem.url.isNotBlank()) {
            val isActivityActive = rememberIsActivityActive()
            VideoView(
                blockVideoPlayer = player,
                testTagPrefix = "TAG_REDESIGNED_SINGLE_BLOCK_VIDEO"
            )
            // Drives playback from the activity state and the view attachment status
            LaunchedEffect(player, viewAttachment.value, isActivityActive.value) {
                if (isActivityActive.value) {
                    when (viewAttachment.value) {
                        // When the view is detached, an on-demand video is reset before being
                        // stopped, while any other video type is only stopped.
                        ViewAttachmentStatus.DETACHED -> {
                            if (videoItem.videoType == VideoType.ON_DEMAND) {
                                player.reset()
                            }
                            player.stop()
                        }

                        else -> player.play()
                    }
                } else {
                    // An inactive activity stops playback whatever the attachment status.
                    player.stop()
                }
            }
        } else {
            // With a blank URL no VideoView is shown; a decorative placeholder without a content
            // description fills the card instead.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_audio_placeholder,
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Preview-only sample of an image item with an empty image URL and a square shape.
 */
private val playlistItem = BlockContentParams(
    id = "acme",
    title = "Playlist",
    description = "Bursting out of Soundcloud, this is Future Fire!",
    metadata = "Playlist \u00b7 Rap",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        image = ImageParams(
            url = "",
            shape = ImageShape.SQUARE
        )
    )
)

/**
 * Public sample video item built with default VideoItemParams. Its empty description is hidden in
 * the tablet row, but its empty metadata line is still laid out.
 */
val redesignedVideoItem = BlockContentParams(
    id = "acme",
    title = "Video Item",
    description = "",
    metadata = "",
    primaryContentItem = PrimaryContentItem.VideoItemParams(),
    flags = listOf()
)
