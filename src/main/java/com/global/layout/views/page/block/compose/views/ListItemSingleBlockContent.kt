/*
 * Renders one list block card for mobile: a media area showing either an image or a silent video
 * with small flags on top, followed by an optional title, description, metadata and explicit row,
 * and badge line. ListItemSingleBlockContentMobile picks the media by the type of the primary
 * content item and hands videos to VideoPlayerContent. VideoPlayerContent casts the item back to
 * VideoItemParams, so it must only be called for video items. Its playback follows the view's
 * attachment status and whether the activity is active. Two sample parameter sets feed the preview
 * composables.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.layout.views.page.block.compose.model.BlockContentParams
import com.global.layout.views.page.block.compose.model.PrimaryContentItem
import com.global.navigation.links.VideoType
import com.global.player.R
import com.global.ui_components.compose.ContentImage
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.rememberIsActivityActive
import com.global.videos.ui.player.VideoPlayerParams
import com.global.videos.ui.player.rememberVideoPlayer
import com.global.videos.ui.video_view.VideoView

@Composable
fun ListItemSingleBlockContentMobile(params: BlockContentParams) {
    // Background is applied before padding, so the bottom padding stays inside the coloured card
    // area.
    val modifier =
        Modifier
            .background(
                color = DesignSystem.color.surfaceCardSecondaryDefault,
                shape = RectangleShape,
            )
            .padding(
                bottom = DesignSystem.cardSpacing.x2,
            )
    // The click handler wraps the whole card, so a tap anywhere invokes onClick, and nothing
    // happens when onClick is null.
    Column(
        modifier = modifier.clickable { params.onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The outer box spans the full width and centres the media, while the inner box sizes to
        // the media so the flags can be stacked over it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Box {
                // Covers both item types; the video branch passes the whole params, and
                // VideoPlayerContent extracts the item itself.
                when (val primaryContentItem = params.primaryContentItem) {
                    is PrimaryContentItem.ImageItemParams -> {
                        ContentImage(params = primaryContentItem.image)
                    }

                    is PrimaryContentItem.VideoItemParams -> {
                        VideoPlayerContent(params = params)
                    }
                }

                // Placed after the media in the same Box, so the flags are drawn on top of the
                // image or video.
                DeprecatedSmallFlags(params.flags)
            }
        }

        // An empty title emits no Text, so its top margin is skipped too; a long title is cut to
        // one line with an ellipsis.
        if (params.title.isNotEmpty()) {
            Text(
                text = params.title,
                color = DesignSystem.color.textPrimary,
                style = DesignSystem.font.systemTextSRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.single_block_text_margin_top))
                    .padding(horizontal = DesignSystem.cardSpacing.x2)
                    .fillMaxWidth(),
            )
        }

        // Description allows two lines before the ellipsis and uses the smaller text margin rather
        // than the title's top margin.
        if (params.description.isNotEmpty()) {
            Text(
                text = params.description,
                color = DesignSystem.color.textSecondary,
                style = DesignSystem.font.systemTextXSRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.single_block_text_margin))
                    .padding(horizontal = DesignSystem.cardSpacing.x2)
                    .fillMaxWidth(),
            )
        }

        // The row is always emitted, so its top and horizontal padding still take space when
        // metadata is empty and the item is not explicit.
        Row(
            modifier =
                Modifier
                    .padding(top = dimensionResource(R.dimen.single_block_text_margin))
                    .padding(horizontal = DesignSystem.cardSpacing.x2)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (params.metadata.isNotEmpty()) {
                Text(
                    text = params.metadata,
                    color = DesignSystem.color.textTertiary,
                    style = DesignSystem.font.systemTextXSRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The explicit icon follows the metadata text; with empty metadata it sits at the row
            // start but keeps its start padding.
            if (params.isExplicit) {
                Image(
                    painter = painterResource(R.drawable.ic_explicit),
                    contentDescription = stringResource(R.string.metadata_explicit),
                    modifier =
                        Modifier.padding(
                            start = dimensionResource(R.dimen.single_block_explicit_margin),
                        ),
                )
            }
        }

        // The badge line keeps at least 17.dp of height whatever BadgeRow draws, so cards with and
        // without badges line up.
        if (params.showBadgeLine) {
            Box(
                modifier =
                    Modifier
                        .padding(top = dimensionResource(R.dimen.single_block_text_margin))
                        .padding(horizontal = DesignSystem.cardSpacing.x2)
                        .defaultMinSize(minHeight = 17.dp),
            ) {
                BadgeRow(params.badges, FlagSize.SMALL)
            }
        }
    }
}

/**
 * A preview sample with default VideoItemParams and empty description and metadata, so only the
 * title and the always-present row appear below the video.
 */
val videoItemBlockParams =
    BlockContentParams(
        id = "global",
        title = "Video Item",
        description = "",
        metadata = "",
        flags = emptyList(),
        primaryContentItem = PrimaryContentItem.VideoItemParams(),
    )

/**
 * A preview sample for the image branch with an empty image url; any fields not set here take the
 * BlockContentParams defaults.
 */
val playlistBlockParams =
    BlockContentParams(
        id = "global",
        title = "Playlist",
        description = "Bursting out of Soundcloud, this is Future Fire!",
        metadata = "Playlist · Rap",
        primaryContentItem =
            PrimaryContentItem.ImageItemParams(
                image =
                    ImageParams(
                        url = "",
                        shape = ImageShape.SQUARE,
                    ),
            ),
    )

/**
 * Preview of the image variant inside the design system theme.
 */
@DesignSystemComponentPreview
@Composable
fun SingleBlockMobile() {
    DesignSystemTheme {
        ListItemSingleBlockContentMobile(playlistBlockParams)
    }
}

/**
 * Preview of the video variant inside the design system theme.
 */
@DesignSystemComponentPreview
@Composable
fun SingleBlockVideoMobile() {
    DesignSystemTheme {
        ListItemSingleBlockContentMobile(videoItemBlockParams)
    }
}

@Composable
fun VideoPlayerContent(params: BlockContentParams) {
    // Unchecked cast: any item type other than VideoItemParams throws here, so callers must check
    // the type first, as the when in ListItemSingleBlockContentMobile does.
    val videoItemParams = params.primaryContentItem as PrimaryContentItem.VideoItemParams
    // LIVE fills the available height and takes its width from 16:9, while other types fill the
    // width and take their height from it, e.g. a 320dp wide card gives a 180dp tall video.
    val modifier =
        when (videoItemParams.videoType) {
            VideoType.LIVE ->
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(
                        16f / 9f,
                    ).clickable { params.onClick?.invoke() }
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.image_corner_radius),
                        ),
                    )

            else ->
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        16f / 9f,
                    ).clickable { params.onClick?.invoke() }
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(R.dimen.image_corner_radius),
                        ),
                    )
        }

    Box(modifier = modifier) {
        // The player is built from the item url with silent playback parameters.
        val videoPlayer = rememberVideoPlayer(videoItemParams.url, VideoPlayerParams.VIDEO_PARAMS_SILENT)
        // Attachment status and activity state are read as state values, so changes to them
        // restart the effect below.
        val viewState = LocalViewAttachment.current
        val isActivityActive = rememberIsActivityActive()

        // Every single block video uses the same fixed video id string.
        VideoView(player = videoPlayer, videoId = "TAG_SINGLE_BLOCK_VIDEO")

        // Play while attached and the activity is active; stop otherwise
        LaunchedEffect(
            videoPlayer,
            viewState.value,
            isActivityActive.value,
        ) {
            // An inactive activity stops the player whatever the attachment status is.
            if (isActivityActive.value) {
                when (viewState.value) {
                    ViewAttachmentStatus.ATTACHED -> {
                        videoPlayer.play()
                    }
                    ViewAttachmentStatus.DETACHED -> {
                        // On detach, only ON_DEMAND videos are reset before the stop, while live
                        // and other types are just stopped.
                        if (videoItemParams.videoType == VideoType.ON_DEMAND) {
                            videoPlayer.reset()
                        }
                        videoPlayer.stop()
                    }
                }
            } else {
                videoPlayer.stop()
            }
        }
    }
}
