/*
 * Builds the 52 dp playbar row as a ConstraintLayout from a PlaybarState and sends every user
 * action back through onIntent as a PlaybarIntent. PlaybarContent creates nine refs, then each
 * private Draw helper emits one child and passes its constraint block, wrapped in the matching
 * Draw*Constraint, to constrainAs. The right-hand controls sit in a row from the title to the
 * parent end, and which of them exist depends on isPlaybackBusy, isBackToLiveVisible and
 * isSkipVisible. Each linkTo therefore picks its neighbour from those same checks. When playback
 * is busy, a spinner replaces the back-to-live, skip and playback buttons, while the divider and
 * seek bar always span the full width.
 */
package com.sylerio.guacamole.playback.playbar.views

import android.content.res.ColorStateList
import androidx.compose.foundation.a_2
import androidx.compose.foundation.background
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.T2_2
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.global.core.view.PlaybackButton
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.playbar.data.ui.PlaybarState
import com.global.ui_components.view.MultipleLinearProgressIndicator
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarIntent
import x0.A_2

/**
 * Holds no state of its own: it reads only params, and every interaction leaves through onIntent.
 * A click on the row itself sends OnPlaybarClicked.
 */
@Composable
fun PlaybarContent(
    params: PlaybarState,
    onIntent: (PlaybarIntent) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(color = DesignSystem.color.surfacePrimaryDefault)
            .clickable(onClickLabel = stringResource(2131951656)) { onIntent(PlaybarIntent.OnPlaybarClicked) },
    ) {
        // All nine refs are always created. backToLive, skip, progress and playback are bound to
        // content only when their conditions hold, which is why the end and start links below
        // choose between them.
        val (icon, title, subtitle, backToLive, skip, playback, progress, seekBar, divider) = createRefs()

        DrawDivider(divider) {
            top.linkTo(parent.top)
            linkTo(start = parent.start, end = parent.end)
        }

        DrawAlbumIcon(
            ref = icon,
            iconUrl = params.iconUrl,
            startPadding = DesignSystem.spacing.x4,
            endPadding = DesignSystem.spacing.x2,
            placeholderRes = params.artworkPlaceholderRes,
            heroBackground = params.heroBackground,
        ) {
            start.linkTo(parent.start)
            linkTo(top = parent.top, bottom = parent.bottom)
        }

        DrawTitle(
            ref = title,
            title = params.title,
            artist = params.artist,
            endPadding = DesignSystem.spacing.x2,
        ) {
            // Bias 0 aligns the title with the icon's top instead of centring it in the space
            // above the subtitle.
            linkTo(top = icon.top, bottom = subtitle.top, bias = 0f)
            // The title ends where the first visible control on the right starts
            val endRef = when {
                // Busy is checked first and playback is the fallback, because playback is drawn
                // whenever the row is not busy. For example, when the row is not busy and both
                // back-to-live and skip are shown, this picks backToLive, the leftmost control;
                // with neither shown it falls to playback.
                params.isPlaybackBusy -> progress
                isBackToLiveVisible(params) -> backToLive
                isSkipVisible(params) -> skip
                else -> playback
            }
            linkTo(start = icon.end, end = endRef.start, bias = 0f)
            // fillToConstraints limits the width to the gap between the icon and endRef, so long
            // text is cut to one line instead of pushing the controls aside.
            width = Dimension.fillToConstraints
        }

        DrawSubtitle(
            ref = subtitle,
            subtitle = params.subtitle,
            endPadding = DesignSystem.spacing.x2,
        ) {
            // This uses the same selection as the title's, so both text lines end at the same
            // control; the two must be changed together.
            val endRef = when {
                params.isPlaybackBusy -> progress
                isBackToLiveVisible(params) -> backToLive
                isSkipVisible(params) -> skip
                else -> playback
            }
            linkTo(start = icon.end, end = endRef.start, bias = 0f)
            // Bias 0 keeps the subtitle directly under the title rather than centring it above the
            // icon's bottom.
            linkTo(top = title.bottom, bottom = icon.bottom, bias = 0f)
            width = Dimension.fillToConstraints
        }

        // The button is drawn only when the state flag is set and playback is not busy.
        if (isBackToLiveVisible(params)) {
            DrawButton(
                ref = backToLive,
                imageVector = ImageVector.vectorResource(id = 2131231834),
                contentDescription = stringResource(2131951657),
                size = 24.dp,
                onClick = { onIntent(PlaybarIntent.OnBackToLiveClicked) },
            ) {
                linkTo(top = icon.top, bottom = icon.bottom)
                // The nearest control to the right is chosen in the same order as for the title,
                // with back-to-live itself left out.
                val endRef = when {
                    params.isPlaybackBusy -> progress
                    isSkipVisible(params) -> skip
                    else -> playback
                }
                // Bias 1 pushes the button against its right neighbour, so any spare width lies
                // between it and the title.
                linkTo(start = title.end, end = endRef.start, bias = 1f)
            }
        }

        if (isSkipVisible(params)) {
            DrawButton(
                ref = skip,
                imageVector = Icons.Filled.SkipNext,
                contentDescription = stringResource(2131951660),
                size = 32.dp,
                onClick = { onIntent(PlaybarIntent.OnSkipClicked) },
            ) {
                linkTo(top = icon.top, bottom = icon.bottom)
                // Skip's left neighbour is back-to-live when that is shown, otherwise the title.
                val startRef = if (isBackToLiveVisible(params)) backToLive else title
                linkTo(start = startRef.end, end = playback.start, bias = 1f)
            }
        }

        // The progress spinner and the playback button exclude each other, so exactly one of them
        // links to parent.end.
        if (params.isPlaybackBusy) {
            DrawProgress(progress) {
                linkTo(top = icon.top, bottom = icon.bottom)
                linkTo(start = title.end, end = parent.end, bias = 1f)
            }
        }

        if (!params.isPlaybackBusy) {
            DrawPlaybackButton(
                ref = playback,
                playbackButtonState = params.playbackButtonState,
                onClick = { onIntent(PlaybarIntent.OnPlaybackClicked(params.playbackButtonState)) },
            ) {
                linkTo(top = icon.top, bottom = icon.bottom)
                // This picks the playback button's immediate left neighbour, checking the closest
                // candidate first: skip, then back-to-live, then the title.
                val startRef = when {
                    isSkipVisible(params) -> skip
                    isBackToLiveVisible(params) -> backToLive
                    else -> title
                }
                linkTo(start = startRef.end, end = parent.end, bias = 1f)
            }
        }

        // The seek bar is pinned to the bottom edge across the full width and is drawn over the
        // row's other content.
        DrawSeekBar(
            ref = seekBar,
            userProgressPosition = params.userProgressPosition,
            liveProgressPosition = params.liveProgressPosition,
        ) {
            bottom.linkTo(parent.bottom)
            linkTo(start = parent.start, end = parent.end)
        }
    }
}

@Composable
private fun ConstraintLayoutScope.DrawDivider(
    ref: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The thickness comes from the design system's stroke scale, and the divider spans the top
    // edge.
    val thickness = DesignSystem.stroke.x1
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(ref, DrawDividerConstraint(constrainBlock))
            .background(color = DesignSystem.color.borderDefault),
        thickness = thickness,
    )
}

@Composable
private fun ConstraintLayoutScope.DrawAlbumIcon(
    ref: ConstrainedLayoutReference,
    iconUrl: IImageUrl,
    startPadding: Dp,
    endPadding: Dp,
    placeholderRes: Int,
    heroBackground: Int?,
    size: Dp = 32.dp,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The image is requested at the icon's pixel size for the current density, truncated to an
    // Int. For example, 32 dp at density 2.625 gives 84 px.
    val sizePx = with(LocalDensity.current) { size.toPx() }.toInt()
    // The width adds both paddings and the padding then removes them, so the image area stays
    // exactly size wide, with the gaps on either side.
    Box(
        modifier = Modifier
            .constrainAs(ref, DrawAlbumIconConstraint(constrainBlock))
            .width(size + startPadding + endPadding)
            .height(size)
            .padding(start = startPadding, end = endPadding),
    ) {
        // The placeholder painter is shown until the image at the sized URL loads.
        AsyncImage(
            model = iconUrl.getImageUrl(sizePx),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(DesignSystem.radius.x1))
                .composed {
                    // The hero background, when present, is painted behind the artwork
                    heroBackground?.let { then(Modifier.paint(painterResource(id = it))) } ?: this
                },
            placeholder = painterResource(id = placeholderRes),
        )
    }
}

@Composable
private fun ConstraintLayoutScope.DrawTitle(
    ref: ConstrainedLayoutReference,
    title: String,
    artist: String,
    endPadding: Dp,
    startPadding: Dp = 0.dp,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // ifBlank treats empty and whitespace-only titles alike and replaces both with the fallback
    // string.
    val titleFallback = stringResource(2131951724)
    val titleText = title.ifBlank { titleFallback }
    val text = buildAnnotatedString {
        // The fallback title is appended without the title style
        if (titleText != titleFallback) {
            withStyle(
                SpanStyle(
                    color = DesignSystem.color.textPrimary,
                    fontWeight = FontWeight.j,
                ),
            ) { append(titleText) }
        } else {
            append(titleFallback)
        }
        // The separator and the artist are added only for a non-blank artist. For example, "Song
        // name" and "Artist Name" give "Song name • Artist Name", with the artist in the secondary
        // colour.
        if (artist.isNotBlank()) {
            withStyle(
                SpanStyle(
                    color = DesignSystem.color.textPrimary,
                    fontWeight = FontWeight.j,
                ),
            ) { append(" • ") }
            withStyle(
                SpanStyle(
                    color = DesignSystem.color.textSecondary,
                    fontWeight = FontWeight.h,
                ),
            ) { append(artist) }
        }
    }

    // softWrap false together with maxLines 1 keeps the title on a single line inside the width
    // set by fillToConstraints.
    Text(
        text = text,
        modifier = a_2.c(
            Modifier
                .constrainAs(ref, DrawTitleConstraint(constrainBlock))
                .padding(start = startPadding, end = endPadding),
        )
            .semantics { A_2.a(this) }
            .testTag("playbar_title"),
        overflow = TextOverflow.c,
        softWrap = false,
        maxLines = 1,
        style = DesignSystem.font.systemTextSRegular,
    )
}

@Composable
private fun ConstraintLayoutScope.DrawSubtitle(
    ref: ConstrainedLayoutReference,
    subtitle: String,
    endPadding: Dp,
    startPadding: Dp = 0.dp,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // A blank subtitle emits no composable at all.
    if (subtitle.isNotBlank()) {
        val text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = DesignSystem.color.textSecondary,
                    fontWeight = FontWeight.h,
                ),
            ) {
                append(subtitle)
            }
            // appendLiveStatus styles offsets in the whole builder, and these match the subtitle's
            // characters only because the subtitle is appended first.
            appendLiveStatus(subtitle)
        }
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(ref, DrawSubtitleConstraint(constrainBlock))
                .padding(start = startPadding, end = endPadding)
                .semantics { A_2.a(this) }
                .testTag("playbar_subtitle"),
            overflow = TextOverflow.c,
            softWrap = false,
            maxLines = 1,
            style = DesignSystem.font.systemTextSRegular,
        )
    }
}

// Colours the leading live marker of the subtitle
@Composable
internal fun AnnotatedString.Builder.appendLiveStatus(liveStatus: String) {
    // The ranges end exclusively, so 0 to 4 covers "LIVE" and 0 to 7 covers "LIVE HD", leaving the
    // bullet in the secondary colour. For example, "LIVE • Northwind FM" colours only its first
    // four characters. The two prefixes differ right after "LIVE ", so the order of the branches
    // does not matter; any other subtitle is left unstyled.
    when {
        liveStatus.startsWith("LIVE •") -> {
            addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 4)
        }

        liveStatus.startsWith("LIVE HD •") -> {
            addStyle(SpanStyle(color = DesignSystem.color.stateRadioLiveOnAir), 0, 7)
        }

        else -> {
            // Do nothing
        }
    }
}

@Composable
private fun ConstraintLayoutScope.DrawButton(
    ref: ConstrainedLayoutReference,
    imageVector: ImageVector,
    contentDescription: String,
    size: Dp,
    onClick: () -> Unit,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The interaction source is remembered so that the clickable keeps the same press state across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .constrainAs(ref, DrawButtonConstraint(constrainBlock))
            .padding(DesignSystem.spacing.x3)
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = T2_2.b(),
                onClick = onClick,
            ),
    ) {
        // The icon is given the same size as the button and tinted with the interactive primary
        // colour; contentDescription supplies its accessibility label.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = DesignSystem.color.interactivePrimaryDefault,
        )
    }
}

@Composable
private fun ConstraintLayoutScope.DrawProgress(
    ref: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The spinner uses the same x3 padding and 24 dp size as the playback button, so the row keeps
    // its shape when one replaces the other.
    CircularProgressIndicator(
        modifier = Modifier
            .constrainAs(ref, DrawProgressConstraint(constrainBlock))
            .padding(DesignSystem.spacing.x3)
            .size(24.dp),
        color = DesignSystem.color.interactivePrimaryDefault,
        strokeWidth = 3.dp,
    )
}

@Composable
private fun ConstraintLayoutScope.DrawPlaybackButton(
    ref: ConstrainedLayoutReference,
    playbackButtonState: StreamStatus.State,
    onClick: () -> Unit,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The tint is read in composition and converted to an ARGB Int, because the View's
    // imageTintList takes a ColorStateList.
    val tint = DesignSystem.color.interactivePrimaryDefault.toArgb()
    val interactionSource = remember { MutableInteractionSource() }
    // The factory creates the PlaybackButton view once. The update block runs again on
    // recomposition, reapplying the tint and the current playbackButtonState.
    AndroidView(
        factory = { PlaybackButton(it) },
        modifier = Modifier
            .constrainAs(ref, DrawPlaybackButtonConstraint(constrainBlock))
            .padding(DesignSystem.spacing.x3)
            .clickable(
                interactionSource = interactionSource,
                indication = T2_2.b(),
                onClick = onClick,
            )
            .size(24.dp),
        update = { view ->
            view.imageTintList = ColorStateList.valueOf(tint)
            view.setAction(playbackButtonState)
        },
    )
}

@Composable
private fun ConstraintLayoutScope.DrawSeekBar(
    ref: ConstrainedLayoutReference,
    userProgressPosition: Float,
    liveProgressPosition: Float,
    constrainBlock: ConstrainScope.() -> Unit,
) {
    // The arguments are positional: the user position, the live position, then 2.dp. The preview
    // passes 0.4 and 0.6 for the two positions.
    MultipleLinearProgressIndicator(
        Modifier
            .constrainAs(ref, DrawSeekBarConstraint(constrainBlock))
            .fillMaxWidth(),
        userProgressPosition,
        liveProgressPosition,
        2.dp,
    )
}

@DesignSystemScreenPreview
@Composable
internal fun PlaybarPreview() {
    // The sample values are passed positionally in PlaybarState's constructor order, and the
    // subtitle-like string begins with "LIVE •" so the coloured marker appears.
    val state = PlaybarState(
        IImageUrl.EMPTY,
        2131232168,
        null,
        "Song name",
        "Artist Name",
        "LIVE • Northwind FM",
        true,
        true,
        true,
        false,
        StreamStatus.State.PLAYING,
        0.4f,
        0.6f,
    )
    DesignSystemTheme {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.f),
        ) {
            // onIntent ignores every intent, so the controls in the preview do nothing.
            PlaybarContent(
                params = state,
                onIntent = {},
            )
        }
    }
}

/**
 * Back-to-live is hidden while playback is busy, even if the state asks for it.
 */
private fun isBackToLiveVisible(state: PlaybarState) = state.isBackToLiveVisible && !state.isPlaybackBusy

/**
 * All three conditions must hold; a skip button that is visible but not enabled is not drawn at
 * all. For example, isSkipSongVisible true with isSkipSongEnabled false hides it.
 */
private fun isSkipVisible(state: PlaybarState) = state.isSkipSongVisible && state.isSkipSongEnabled && !state.isPlaybackBusy

/**
 * The row counts as busy when loading or when the button state is BUFFERING, PRELOADING or
 * UNKNOWN. Any other state, such as PLAYING, shows the playback button instead of the spinner.
 */
internal val PlaybarState.isPlaybackBusy: Boolean
    get() =
        isLoading ||
            playbackButtonState == StreamStatus.State.BUFFERING ||
            playbackButtonState == StreamStatus.State.PRELOADING ||
            playbackButtonState == StreamStatus.State.UNKNOWN
