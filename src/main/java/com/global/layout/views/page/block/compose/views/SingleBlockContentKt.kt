/*
 * Renders a single content block as a card whose main item is either an image or an embedded
 * video, choosing a tablet or mobile layout at runtime. SingleBlockContent picks the layout; both
 * layouts draw the media through RedesignedContentImage or RedesignedVideoPlayerContent, and every
 * clickable area reports the tap through sendStoredBlockClick with the same params. Video playback
 * follows a saved attachment status that the player host updates and that the player's build step
 * reads, together with whether the activity is active, to play, reset or stop. The two top-level
 * BlockContentParams values feed the preview functions at the end.
 */
package com.global.layout.views.page.block.compose.views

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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.navigation.links.VideoType
import com.global.player.R
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.RedesignedContentImage
import com.global.ui_components.compose.isAnySizeTablet
import com.global.videos.ui.player.OverrideVideoProvider
import com.global.videos.ui.player.VideoPlayer
import com.global.videos.ui.player.fake.FakeVideoPlayerProvider

/**
 * Preview fixture for the video path: VideoItemParams is built with its default arguments, and the
 * empty description and metadata mean the tablet layout draws no text for them.
 */
val redesignedVideoItem: BlockContentParams = BlockContentParams(
    rootId = "northwind",
    title = "Video Item",
    description = "",
    metadata = "",
    flags = listOf(),
    primaryContentItem = PrimaryContentItem.VideoItemParams(),
)

/**
 * Preview fixture for the image path, with an empty image url and a square shape; metadata joins
 * its two parts with a middle dot.
 */
val playlistParams: BlockContentParams = BlockContentParams(
    rootId = "northwind",
    title = "Playlist",
    description = "Bursting out of Soundcloud, this is Future Fire!",
    metadata = "Playlist \u00b7 Rap",
    primaryContentItem = PrimaryContentItem.ImageItemParams(
        ImageParams(url = "", ImageShape.SQUARE)
    ),
)

@Composable
fun SingleBlockContent(params: BlockContentParams) {
    // The layout is chosen on every recomposition, so a change in what isAnySizeTablet reports
    // switches between the two layouts.
    if (isAnySizeTablet()) {
        RedesignedSingleBlockContentTablet(params = params)
    } else {
        RedesignedSingleBlockContentMobile(params = params)
    }
}

@Composable
fun RedesignedSingleBlockContentMobile(params: BlockContentParams) {
    // The whole column is clickable, so a tap anywhere on the card that no inner clickable handles
    // still sends the stored block click.
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    sendStoredBlockClick(params)
                }
            ),
    ) {

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Box {
                when (params.primaryContentItem) {
                    is PrimaryContentItem.ImageItemParams -> {
                        RedesignedContentImage(
                            image = params.primaryContentItem.image,
                            contentDescription = params.title,

                            )
                    }

                    is PrimaryContentItem.VideoItemParams -> {
                        RedesignedVideoPlayerContent(params)
                    }
                }
                // Flags are the last child of the Box, so they are drawn above the image or video
                // rather than beside it.
                DeprecatedSmallFlags(params.flags)
            }
        }
    }
}

@Composable
fun RedesignedVideoPlayerContent(params: BlockContentParams) {
    // Unchecked cast, so a caller must only pass params holding a VideoItemParams; every call in
    // this file sits behind such a type check, and any other item would throw a
    // ClassCastException.
    val videoItemParams = params.primaryContentItem as PrimaryContentItem.VideoItemParams

    // On compact widths the player fills the available space. Otherwise it fills the height, and
    // the 16:9 aspect ratio sets the width, so a 180dp tall slot gives a player 320dp wide.
    val sizeModifier = if (isWidthCompact()) Modifier.fillMaxSize() else Modifier.fillMaxHeight()

    // The Surface has its own click handler, so taps on the video are handled here and also send
    // the block click.
    Surface(
        modifier = sizeModifier
            .background(DesignSystem.color.backgroundPrimary)
            .aspectRatio(16f / 9f)
            .clickable(
                onClick = {
                    sendStoredBlockClick(params)
                }
            ),
    ) {
        // Starts DETACHED and is saved with ViewAttachmentStatus.Saver, so the last known
        // attachment survives state restoration instead of falling back to the default.
        val viewState = rememberSaveableMutableState(
            saver = ViewAttachmentStatus.Saver,
            defaultValueProducer = {
                ViewAttachmentStatus.DETACHED
            })
        // Passed on as a State rather than a plain Boolean so the player effect reads the activity
        // status at the moment it runs.
        val isActivityActive = rememberIsActivityActive()

        // Each attachment change reported by the host is written into viewState. This triggers
        // recomposition of the player view with the new value, and the build step then acts on it.
        VideoPlayerHost(
            modifier = Modifier.fillMaxSize(),
            lifecycleOwner = LocalLifecycleOwner.current,
            defaultViewAttachmentStatus = ViewAttachmentStatus.DETACHED,
            onVideoStatusUpdated = {
                viewState.value = it
            },
        ) {

            // Only one of the two player views is created, keyed on the video type; each gets its
            // own id field (videoId or livePlayerId).
            when (videoItemParams.videoType) {
                VideoType.ON_DEMAND -> {
                    // Ads and the screen orientation switch are turned off, and a playback timeout
                    // does nothing because the reload callback is empty.
                    VideoPlayerOnDemandView(
                        vpid = videoItemParams.videoId,
                        viewState = viewState.value,
                        showAds = false,
                        modifier = Modifier.matchParentSize(),
                        onVideoTimeoutReload = { },
                        progressIndicator = {
                            TvsCircularProgressIndicator()
                        },
                        switchScreenOrientation = false,
                        build = {
                            redesignedVideoPlayerEffect(
                                isActivityActive,
                                viewState,
                                this,
                                videoItemParams
                            )
                        }
                    )
                }

                VideoType.LIVE -> {
                    VideoPlayerLiveView(
                        liveStreamId = videoItemParams.livePlayerId,
                        viewState = viewState.value,
                        showAds = false,
                        modifier = Modifier.matchParentSize(),
                        onVideoTimeoutReload = { },
                        progressIndicator = {
                            TvsCircularProgressIndicator()
                        },
                        build = {
                            redesignedVideoPlayerEffect(
                                isActivityActive,
                                viewState,
                                this,
                                videoItemParams
                            )
                        }
                    )
                }

                // A video item with no type leaves the host empty, with no player view inside it.
                null -> {}
            }
        }
    }
}

// Plays or stops the player to follow the view's attachment while the activity is active.
private suspend fun redesignedVideoPlayerEffect(
    isActivityActive: State<Boolean>,
    viewState: MutableState<ViewAttachmentStatus>,
    videoPlayer: VideoPlayer,
    videoItemParams: PrimaryContentItem.VideoItemParams
) {
    // When the activity is not active, the player is stopped whatever the attachment status.
    if (isActivityActive.value) {
        with(videoPlayer) {
            when (viewState.value) {
                ViewAttachmentStatus.ATTACHED -> play()
                ViewAttachmentStatus.DETACHED -> {
                    // Only on-demand video is reset before stopping, so detaching and reattaching
                    // it starts it again from a fresh state; live video is only stopped.
                    if (videoItemParams.videoType == VideoType.ON_DEMAND) {
                        reset()
                    }
                    stop()
                }
            }
        }
    } else {
        videoPlayer.stop()
    }
}

@Composable
fun RedesignedSingleBlockContentTablet(params: BlockContentParams) {
    // On tablets a live video takes the whole block as a bare player with no text column.
    // On-demand video and images use the side-by-side layout.
    if (params.primaryContentItem is PrimaryContentItem.VideoItemParams &&
        params.primaryContentItem.videoType == VideoType.LIVE
    ) {
        RedesignedVideoPlayerContent(params)
    } else {
        RedesignedSingleBlockContentWithImageTablet(params)
    }
}

@Composable
fun RedesignedSingleBlockContentWithImageTablet(params: BlockContentParams) {
    // Builds a pair of weights. Only the second one is read, as the weight of the text column: it
    // is 1f for on-demand video and 2f for every other item, an image or a video with no type.
    val dimensions = run {
        val maxValue = 1f
        val defaultValue = maxValue * 2
        val videoItem = params.primaryContentItem as? PrimaryContentItem.VideoItemParams
        when (videoItem?.videoType) {
            VideoType.ON_DEMAND -> maxValue to maxValue
            else -> maxValue to defaultValue
        }
    }

    // The row height is fixed by a dimension resource, which caps the media height. On non-compact
    // widths the video player takes that height and gets its width from the 16:9 ratio.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .height(dimensionResource(R.dimen.single_block_image_max_height))
            .clickable(
                onClick = {
                    sendStoredBlockClick(params)
                }
            ),
    ) {
        // The text column takes its weight share of the row after the media box has been measured,
        // and it is centred vertically within that fixed height.
        Column(
            modifier = Modifier
                .weight(dimensions.second)
                .then(Modifier.align(Alignment.CenterVertically))
                .padding(
                    start = DesignSystem.cardSpacing.x6,
                    end = DesignSystem.spacing.x8,
                ),
        ) {

            // Each text line is drawn only when its string is not empty, so missing fields leave
            // no gap from their top padding.
            if (params.title.isNotEmpty()) {
                Text(
                    text = params.title,
                    color = DesignSystem.color.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = DesignSystem.font.systemTitleMBold,
                )
            }

            if (params.description.isNotEmpty()) {
                Text(
                    text = params.description,
                    modifier = Modifier
                        .padding(top = DesignSystem.spacing.x1)
                        .fillMaxWidth(1f),
                    color = DesignSystem.color.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = DesignSystem.font.systemTextSRegular,
                )
            }

            // Metadata is kept to one line, while title and description may use two lines before
            // they are ellipsized.
            if (params.metadata.isNotEmpty()) {
                Text(
                    text = params.metadata,
                    modifier = Modifier
                        .padding(top = DesignSystem.spacing.x2)
                        .fillMaxWidth(1f),
                    color = DesignSystem.color.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DesignSystem.font.systemTextXSRegular,
                )
            }

            // Badges are drawn in small size below the metadata, and only when the list has at
            // least one entry.
            if (params.badges.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(top = DesignSystem.spacing.x2),
                ) {
                    BadgeRow(
                        badges = params.badges,
                        size = FlagSize.SMALL,
                    )
                }
            }
        }

        // The black background shows around media that does not fill the box, and the end
        // alignment keeps the media against the right edge of the row.
        Box(
            modifier = Modifier
                .background(Color.Black),
            contentAlignment = Alignment.CenterEnd,
        ) {
            when (params.primaryContentItem) {
                is PrimaryContentItem.ImageItemParams -> {
                    RedesignedContentImage(image = params.primaryContentItem.image)
                }

                is PrimaryContentItem.VideoItemParams -> {
                    // Reached on tablets only for non-live video, because live video was sent
                    // straight to the player earlier.
                    RedesignedVideoPlayerContent(params)
                }
            }
        }
    }
}

@Composable
@Preview
fun RedesignedSingleBlockVideoTablet() {
    // Shows the tablet video layout inside a block container with a title, subtitle and extra
    // text.
    BlockContainer(
        params = BlockContainerParams(
            title = "Video Content",
            subtitle = "harbour fm",
            text = "Watch all the Best Videos from Northwind",
        )
    ) {
        RedesignedSingleBlockContentTablet(
            params = redesignedVideoItem,
        )
    }
}

@Composable
@Preview
fun RedesignedSingleBlockImageTablet() {
    BlockContainer(
        params = BlockContainerParams(
            title = "Video Content",
            subtitle = "harbour fm",
        )
    ) {
        RedesignedSingleBlockContentTablet(
            params = playlistParams,
        )
    }
}

@Composable
@Preview
fun RedesignedSingleBlockMobile() {
    BlockContainer(
        params = BlockContainerParams(
            title = "Catch Up With Harbour FM",
            subtitle = "harbour fm",
        )
    ) {
        RedesignedSingleBlockContentMobile(
            params = playlistParams,
        )
    }
}

@Composable
@Preview
fun RedesignedSingleBlockVideoMobile() {
    // The fake provider lets the mobile video preview render without a real video player backend.
    OverrideVideoProvider(
        FakeVideoPlayerProvider()
    ) {
        RedesignedSingleBlockContentMobile(
            params = redesignedVideoItem,
        )
    }
}
