/*
 * Draws a 52dp mini player bar from a PlaybarState: a top divider, artwork, a title line, a
 * subtitle line, optional back-to-live and skip buttons, either a spinner or a play/pause button,
 * and a bottom seek bar, all in one ConstraintLayout. Each Draw helper takes a reference and a
 * constraint block, so PlaybarContent decides placement and the helpers decide only appearance.
 * The private predicates isLoading, isSkipVisible and isBackToLiveVisible choose which controls
 * exist, and every end and start anchor reads the same predicates, so links only point at
 * composables drawn in that state. User actions leave only as PlaybarIntent values passed to
 * onIntent.
 */
package com.sylerio.guacamole.playback.playbar.views.redesigned

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.playbar.data.ui.PlaybarState
import com.global.ui_components.view.MultipleLinearProgressIndicator
import com.sylerio.guacamole.R
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarIntent

/**
 * DrawTitle appends this in bold between the title and the artist, e.g. "Song name • Artist Name".
 */
private const val TITLE_ARTIST_DELIMITTER = " • "

@Composable
fun PlaybarContent(
    params: PlaybarState,
    onIntent: (PlaybarIntent) -> Unit,
) {
    // The whole bar is clickable and sends OnPlaybarClicked. The back-to-live, skip and playback
    // buttons have their own clickable modifiers and send their own intents.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(DesignSystem.color.backgroundPrimaryDefault)
            .clickable(
                onClickLabel = stringResource(R.string.accessibility_playbar_description),
                onClick = { onIntent(PlaybarIntent.OnPlaybarClicked) }
            ),
    ) {
        // All references are created unconditionally so that any constraint block can name them. A
        // reference whose composable is skipped is only named in branches that cannot run in that
        // same state.
        val (
            albumIcon,
            title,
            subtitle,
            backToLive,
            skipSong,
            playbackButton,
            progress,
            seekBar,
            divider,
        ) =
            createRefs()

        // The divider spans the full width and is pinned to the top edge, above the artwork.
        DrawDivider(divider) {
            top.linkTo(parent.top)
        }

        // Size is in dp. The x4 start padding and x2 end padding are added on top of the 32dp
        // image width, not taken out of it.
        DrawAlbumIcon(
            albumIcon,
            size = 32,
            url = params.iconUrl,
            startPadding = DesignSystem.spacing.x4,
            endPadding = DesignSystem.spacing.x2,
            placeholderRes = params.artworkPlaceholderRes,
            playerBackground = params.heroBackground,
        ) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // The artist is passed as DrawTitle's subtitleText, so it joins the title on the first
        // line. params.subtitle goes to the second line.
        DrawTitle(
            title,
            params.title,
            params.artist,
            endPadding = DesignSystem.spacing.x2,
        ) {
            start.linkTo(albumIcon.end)
            top.linkTo(parent.top)
            bottom.linkTo(subtitle.top)
            // Picks the nearest control that is actually drawn, scanning left to right. For
            // example, when not loading, with back-to-live off and skip on, the title ends at
            // skipSong.start.
            end.linkTo(
                when {
                    params.isLoading() -> progress.start
                    params.isBackToLiveVisible() -> backToLive.start
                    params.isSkipVisible() -> skipSong.start
                    else -> playbackButton.start
                }
            )
            // fillToConstraints stretches the text between the artwork and the chosen anchor. Long
            // text then scrolls or ellipsizes instead of pushing the buttons off the bar.
            width = Dimension.fillToConstraints
        }

        DrawSubtitle(
            subtitle,
            params.subtitle,
            endPadding = DesignSystem.spacing.x2,
        ) {
            // Uses the same chain as the title so that both text lines end at the same x position.
            end.linkTo(
                when {
                    params.isLoading() -> progress.start
                    params.isBackToLiveVisible() -> backToLive.start
                    params.isSkipVisible() -> skipSong.start
                    else -> playbackButton.start
                }
            )
            start.linkTo(albumIcon.end)
            top.linkTo(title.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }

        // isBackToLiveVisible already excludes loading, so this button never appears next to the
        // spinner.
        if (params.isBackToLiveVisible()) {
            DrawButton(
                backToLive,
                drawableRes = R.drawable.ic_next_live,
                size = 26.dp,
                contentDescription =
                    stringResource(R.string.accessibility_playbar_return_to_live_action_info),
                onClick = remember(onIntent) { backToLiveClick(onIntent) },
            ) {
                top.linkTo(albumIcon.top)
                bottom.linkTo(albumIcon.bottom)
                end.linkTo(
                    when {
                        params.isLoading() -> progress.start
                        params.isSkipVisible() -> skipSong.start
                        else -> playbackButton.start
                    }
                )
                start.linkTo(title.end)
            }
        }

        if (params.isSkipVisible()) {
            DrawButton(
                skipSong,
                drawableRes = R.drawable.ic_skip,
                size = 32.dp,
                contentDescription =
                    stringResource(R.string.accessibility_playbar_skip_action_info),
                onClick = remember(onIntent) { skipClick(onIntent) },
            ) {
                top.linkTo(albumIcon.top)
                bottom.linkTo(albumIcon.bottom)
                // Sits after back-to-live when that button is shown, otherwise directly after the
                // title.
                start.linkTo(if (params.isBackToLiveVisible()) backToLive.end else title.end)
                end.linkTo(playbackButton.start)
            }
        }

        // Exactly one of the spinner and the playback button is drawn, because the two conditions
        // are each other's negation.
        if (params.isLoading()) {
            DrawProgress(progress) {
                top.linkTo(albumIcon.top)
                bottom.linkTo(albumIcon.bottom)
                start.linkTo(title.end)
                end.linkTo(parent.end)
            }
        }

        // playbackButtonClick is not remembered, so it is called on every composition with the
        // current params.
        if (!params.isLoading()) {
            DrawPlaybackButton(
                playbackButton,
                params.playbackButtonState,
                onClick = playbackButtonClick(onIntent, params),
            ) {
                top.linkTo(albumIcon.top)
                bottom.linkTo(albumIcon.bottom)
                start.linkTo(
                    when {
                        params.isSkipVisible() -> skipSong.end
                        params.isBackToLiveVisible() -> backToLive.end
                        else -> title.end
                    }
                )
                end.linkTo(parent.end)
            }
        }

        // The seek bar is pinned to the bottom edge across the full width. The preview sets user
        // progress to 0.4 and live progress to 0.6.
        DrawSeekBar(seekBar, params.userProgressPosition, params.liveProgressPosition) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * Skip needs both the visible and the enabled flag. A disabled skip is hidden rather than greyed
 * out, and it is always hidden while loading.
 */
private fun PlaybarState.isSkipVisible() =
    isSkipSongVisible &&
        isSkipSongEnabled &&
        !isLoading()

private fun PlaybarState.isBackToLiveVisible() =
    isBackToLiveVisible &&
        !isLoading()

/**
 * Loading is true if the flag is set or the stream state is BUFFERING, PRELOADING or UNKNOWN. Any
 * other state, such as PLAYING, shows the playback button instead of the spinner.
 */
private fun PlaybarState.isLoading() =
    isLoading ||
        playbackButtonState == StreamStatus.State.BUFFERING ||
        playbackButtonState == StreamStatus.State.PRELOADING ||
        playbackButtonState == StreamStatus.State.UNKNOWN

/**
 * The helper is inline with a crossinline block because the block runs inside the constrainAs
 * lambda rather than directly in the function body.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawTitle(
    reference: ConstrainedLayoutReference,
    titleText: String,
    subtitleText: String,
    endPadding: Dp,
    startPadding: Dp = 0.dp,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    val buffering = stringResource(R.string.buffering_audio)
    // A blank or whitespace-only title is replaced by the buffering text, so the first line is
    // never empty.
    val title =
        titleText.ifBlank {
            buffering
        }

    val titleDescription = buildAnnotatedString {
        // The buffering placeholder is drawn in regular weight and real titles in bold. A real
        // title whose text equals the buffering string is also drawn regular.
        if (title != buffering) {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(title)
            }
        } else {
            append(buffering)
        }
        // A blank artist adds neither the delimiter nor the artist, so the line shows only the
        // title.
        if (subtitleText.isNotBlank()) {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(TITLE_ARTIST_DELIMITTER)
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append(subtitleText)
            }
        }
    }

    // The padding comes before basicMarquee, so the scrolling text stays inside the padded area.
    // maxLines = 1 keeps the text on a single line.
    Text(
        style = DesignSystem.font.systemTextSRegular,
        text = titleDescription,
        modifier =
            Modifier.constrainAs(reference) {
                constraintsBlock()
            }.padding(
                start = startPadding,
                end = endPadding
            ).basicMarquee(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawSubtitle(
    reference: ConstrainedLayoutReference,
    subtitleText: String,
    endPadding: Dp,
    startPadding: Dp = 0.dp,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    // When the subtitle is blank, no Text is emitted, so nothing is laid out under the subtitle
    // reference.
    if (subtitleText.isNotBlank()) {
        val annotatedSubtitleText = buildAnnotatedString {
            append(subtitleText)
            // Colours the prefix with the critical text colour; the end index is exclusive. "LIVE
            // • Capital" colours characters 0 to 3, "LIVE". For "LIVE HD •" the range 0 to 7
            // colours "LIVE HD". The two prefixes cannot both match, so the check order does not
            // matter.
            if (subtitleText.startsWith("LIVE •")) {
                addStyle(style = SpanStyle(color = DesignSystem.color.textCritical), 0, 4)
            } else if (subtitleText.startsWith("LIVE HD •")) {
                addStyle(style = SpanStyle(color = DesignSystem.color.textCritical), 0, 7)
            }
        }
        Text(
            modifier = Modifier.constrainAs(reference) { constraintsBlock() }
                .padding(
                    start = startPadding,
                    end = endPadding
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = annotatedSubtitleText,
            style = DesignSystem.font.systemTextSRegular,
        )
    }
}

/**
 * Shows the artwork inside a box whose width includes the padding. The image keeps its full size
 * and the padding becomes the gap around it.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawAlbumIcon(
    reference: ConstrainedLayoutReference,
    size: Int,
    url: IImageUrl,
    @DrawableRes placeholderRes: Int,
    @DrawableRes playerBackground: Int?,
    startPadding: Dp,
    endPadding: Dp = 0.dp,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    // Converts the dp size to whole pixels to request a matching image size. At density 2.0, 32dp
    // becomes 64, and toInt drops any fraction.
    val imageSize = with(LocalDensity.current) { size.dp.toPx().toInt() }
    // Width equals size plus both paddings, and padding is applied after the size. For example,
    // 32dp plus x4 plus x2 leaves exactly 32dp for the image.
    val modifier =
        Modifier.constrainAs(reference) {
            constraintsBlock()
        }
            .width(size.dp + startPadding + endPadding)
            .height(size.dp)
            .padding(
                start = startPadding,
                end = endPadding
            )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The 4dp rounded clip is applied before the optional background paint, so the background
        // is clipped too. A null content description marks the artwork as decorative.
        AsyncImage(
            modifier =
                Modifier
                    .clip(shape = RoundedCornerShape(4.dp))
                    .composed {
                        // Paints the hero background behind the artwork only when one is set
                        playerBackground?.let {
                            // composed gives a composable scope, which painterResource needs. When
                            // playerBackground is null, the modifier is returned unchanged.
                            then(Modifier.paint(painter = painterResource(id = it)))
                        } ?: this
                    },
            placeholder = painterResource(id = placeholderRes),
            model = url.getImageUrl(imageSize),
            contentDescription = null,
        )
    }
}

/**
 * Draws a tinted icon button. Padding comes before clickable, so the 6dp margins on each side are
 * outside the tap area and only the inner size is tappable.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawButton(
    reference: ConstrainedLayoutReference,
    @DrawableRes drawableRes: Int,
    size: Dp,
    contentDescription: String,
    noinline onClick: () -> Unit,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    val modifier = Modifier.constrainAs(reference) { constraintsBlock() }
    // Each button call site keeps its own remembered interaction source for the unbounded ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = painterResource(id = drawableRes),
        contentDescription = contentDescription,
        modifier =
            modifier.padding(
                start = 6.dp,
                end = 6.dp
            ).clickable(
                interactionSource = interactionSource,
                indication =
                    rememberRipple(
                        bounded = false,
                    ),
                onClick = onClick
            )
                .size(size),
        colorFilter = ColorFilter.tint(DesignSystem.color.primary),
    )
}

/**
 * Draws a 24dp spinner with 12dp on each side, ending at the parent's end where the playback
 * button would otherwise sit.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawProgress(
    reference: ConstrainedLayoutReference,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    CircularProgressIndicator(
        modifier =
        Modifier.constrainAs(reference) { constraintsBlock() }
            .padding(
                start = 12.dp,
                end = 12.dp
            )
            .size(24.dp),
        color = DesignSystem.color.primary,
        strokeWidth = 3.dp,
    )
}

/**
 * Hosts a View-based play/pause button. AndroidView runs the factory once and runs the update on
 * recomposition with the current colour and state.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawPlaybackButton(
    reference: ConstrainedLayoutReference,
    state: StreamStatus.State,
    noinline onClick: () -> Unit,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    // The theme colour is converted to an ARGB Int for the View-side update.
    val buttonColor = DesignSystem.color.primary.toArgb()
    val modifier = Modifier.constrainAs(reference) { constraintsBlock() }
    val interactionSource = remember { MutableInteractionSource() }

    // The 32dp size comes after padding, with 6dp on the start side and 12dp on the end side. The
    // ripple is unbounded, like in DrawButton.
    AndroidView(
        factory = playbackButtonFactory,
        update = playbackButtonUpdate(buttonColor, state),
        modifier =
        modifier.padding(
            start = 6.dp,
            end = 12.dp
        ).clickable(
            interactionSource = interactionSource,
            indication =
                rememberRipple(
                    bounded = false,
                ),
            onClick = onClick
        )
            .size(32.dp)
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawDivider(
    reference: ConstrainedLayoutReference,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    // alpha comes before background, so the border colour is drawn at 15% opacity.
    Divider(
        modifier =
        Modifier.fillMaxWidth()
            .constrainAs(reference) {
                constraintsBlock()
            }
            .alpha(0.15f)
            .background(DesignSystem.color.borderDefault),
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawSeekBar(
    reference: ConstrainedLayoutReference,
    userProgress: Float,
    liveProgress: Float,
    crossinline constraintsBlock: ConstrainScope.() -> Unit,
) {
    // Passes the constrained full-width modifier, both progress fractions and 2.dp to the shared
    // indicator.
    MultipleLinearProgressIndicator(
        Modifier.constrainAs(reference) { constraintsBlock() }.fillMaxWidth(),
        userProgress,
        liveProgress,
        2.dp,
    )
}

@Preview
@Composable
fun PlaybarPreview() {
    // All optional controls are on and loading is off. The preview therefore lays out
    // back-to-live, skip and the playback button in one chain, with "LIVE" coloured in the
    // subtitle.
    val mockState =
        PlaybarState(
            iconUrl = IImageUrl.EMPTY,
            artworkPlaceholderRes = R.drawable.placeholder_album_global,
            heroBackground = null,
            title = "Song name",
            artist = "Artist Name",
            subtitle = "LIVE • Capital",
            isBackToLiveVisible = true,
            isSkipSongVisible = true,
            isSkipSongEnabled = true,
            isLoading = false,
            playbackButtonState = StreamStatus.State.PLAYING,
            userProgressPosition = 0.4f,
            liveProgressPosition = 0.6f,
        )
    DesignSystemTheme {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
        ) {
            PlaybarContent(
                mockState,
                {},
            )
        }
    }
}
