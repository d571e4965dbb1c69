/*
 * Draws one row of a linear content list in Compose: a square image with a play button on the
 * left, and a text column to its right with a title, an optional description, metadata, an
 * optional explicit icon and an optional listening progress bar. LinearListItem creates one
 * ConstraintLayout reference per slot and passes each to a private Draw helper along with a
 * constraint block, which the helper applies through constrainAs. Each helper also sets that
 * slot's padding, colour, line limit and text style. Which optional slots exist decides the
 * vertical chain: the title sits above the description or the metadata, and the metadata sits
 * above the progress bar or the parent bottom.
 */
@file:JvmName("LinearListContentKt")

package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.global.configuration.ui.compose.BrandTheme
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams
import com.global.layout.views.page.block.compose.model.LinearListItemParams
import com.global.layout.views.page.item.FlagType
import com.global.player.R
import com.global.playback.api.domain.PlayState
import com.global.playback.api.domain.Progress
import com.global.ui_components.compose.ContentImageWithPlayButton
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.TextAppearance
import com.global.ui_components.compose.textStyle

/**
 * Reports clicks through one callback: a tap anywhere on the row sends ITEM_CLICK, and the play
 * button sends PLAY_CLICK. A null playState is shown as IDLE.
 */
@Composable
fun LinearListItem(
    modifier: Modifier = Modifier,
    item: LinearListItemParams,
    playState: PlayState? = PlayState.IDLE,
    onClick: (ClickType) -> Unit
) {
    ConstraintLayout(modifier = modifier.clickable { onClick(ClickType.ITEM_CLICK) }) {
        val linearListContentBlockParams = item.linearListContentBlockParams
        // All six references are always created, but the constraints below only point at
        // description or listeningProgress when those slots are actually composed.
        val (image, title, description, metadata, explicitIcon, listeningProgress) = createRefs()

        // Only the image and its flags are drawn inside the brand theme. The text slots use the
        // surrounding theme and resource colours.
        BrandTheme(
            brand = linearListContentBlockParams.theme
        ) {
            DrawContentImageWithPlayButton(image, linearListContentBlockParams, playState, onClick) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        }

        // Because this uses isNotBlank, a whitespace-only description counts as absent.
        val hasDescription = linearListContentBlockParams.description.isNotBlank()
        // The title's top follows the image's top, so the text column starts level with the
        // image.
        val titleTop = createTopBarrier(image)
        DrawTitle(title, linearListContentBlockParams) {
            // With bias 0 the title is left-aligned in the space between the image's end and the
            // parent's end. fillToConstraints lets it take that whole width, so long titles are
            // cut off with an ellipsis instead of spilling over.
            linkTo(start = image.end, end = parent.end, bias = 0f)
            width = Dimension.fillToConstraints
            top.linkTo(titleTop)
            // The title sits directly above the description when there is one, else above the metadata
            bottom.linkTo((if (hasDescription) description else metadata).top)
        }

        // This must use the same test as hasDescription. Otherwise the title would be linked to a
        // description that is never laid out, or a shown description would have no title linked
        // above it.
        if (linearListContentBlockParams.description.isNotBlank()) {
            DrawDescription(description, linearListContentBlockParams) {
                bottom.linkTo(metadata.top)
                linkTo(start = image.end, end = parent.end, bias = 0f)
                width = Dimension.fillToConstraints
            }
        }

        // The metadata keeps its natural width, not fillToConstraints, so the explicit icon can
        // sit right after its last character.
        DrawMetadata(metadata, linearListContentBlockParams) {
            linkTo(start = image.end, end = parent.end, bias = 0f)
            // When there is progress, the bar takes the bottom edge and the metadata stacks
            // directly above it.
            bottom.linkTo(if (item.progress != null) listeningProgress.top else parent.bottom)
        }

        if (linearListContentBlockParams.isExplicit) {
            DrawExplicitIcon(explicitIcon) {
                linkTo(start = metadata.end, end = parent.end, bias = 0f)
                // A bias of 0.4 places the icon slightly above the metadata's vertical centre, not
                // exactly at it.
                linkTo(top = metadata.top, bottom = metadata.bottom, bias = 0.4f)
            }
        }

        // When progress is null, no bar is drawn and the metadata is linked to the parent bottom
        // instead.
        item.progress?.let { progress ->
            DrawListeningProgress(listeningProgress, progress) {
                linkTo(start = image.end, end = parent.end, bias = 0f)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        }
    }
}

/**
 * fillMaxHeight makes the image as tall as the row, so the row's height sets the image size. The
 * flags are emitted after it, outside any constrainAs.
 */
@Composable
private inline fun ConstraintLayoutScope.DrawContentImageWithPlayButton(
    ref: ConstrainedLayoutReference,
    params: LinearListContentBlockParams,
    playState: PlayState?,
    noinline onClick: (ClickType) -> Unit,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    ContentImageWithPlayButton(
        modifier = Modifier.constrainAs(ref) { constraints() }.fillMaxHeight(),
        params = params.image,
        onClick = { onClick(ClickType.PLAY_CLICK) },
        state = playState ?: PlayState.IDLE,
        contentDescription = params.title
    )
    DeprecatedSmallFlags(params.flags)
}

@Composable
private inline fun ConstraintLayoutScope.DrawTitle(
    ref: ConstrainedLayoutReference,
    params: LinearListContentBlockParams,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    // Only one line is left for the title when a description is shown below it
    val maxLines = if (params.description.isNotBlank()) 1 else 2
    // The start padding opens a gap between the image and the text column. The description and
    // progress bar use the same dimension, so their left edges line up.
    Text(
        text = params.title,
        modifier = Modifier.constrainAs(ref) { constraints() }
            .padding(start = dimensionResource(R.dimen.continue_listening_text_column_margin)),
        color = colorResource(R.color.text_color),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle(TextAppearance.cat, TextAppearance.dog, TextAppearance.bear)
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawDescription(
    ref: ConstrainedLayoutReference,
    params: LinearListContentBlockParams,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    // A single line with padding at both ends keeps the description clear of the row's right edge
    // as well as the image.
    Text(
        text = params.description,
        modifier = Modifier.constrainAs(ref) { constraints() }
            .padding(
                start = dimensionResource(R.dimen.continue_listening_text_column_margin),
                end = dimensionResource(R.dimen.continue_listening_text_column_margin)
            ),
        color = colorResource(R.color.text_color),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle(TextAppearance.ant, TextAppearance.cat, TextAppearance.dog)
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawMetadata(
    ref: ConstrainedLayoutReference,
    params: LinearListContentBlockParams,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    // The bottom padding reuses the explicit margin dimension and is the gap between the metadata
    // and whatever lies below it, either the progress bar or the row's edge.
    Text(
        text = params.metadata,
        modifier = Modifier.constrainAs(ref) { constraints() }
            .padding(
                start = dimensionResource(R.dimen.continue_listening_text_column_margin),
                bottom = dimensionResource(R.dimen.continue_listening_explicit_margin)
            ),
        color = colorResource(R.color.block_item_subtitle_text),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle(TextAppearance.ant, TextAppearance.cat, TextAppearance.dog)
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawExplicitIcon(
    ref: ConstrainedLayoutReference,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    // The icon's start padding spaces it from the metadata text it is linked to.
    Image(
        painter = painterResource(R.drawable.ic_explicit),
        contentDescription = stringResource(R.string.metadata_explicit),
        modifier = Modifier.constrainAs(ref) { constraints() }
            .padding(start = dimensionResource(R.dimen.continue_listening_explicit_margin))
    )
}

@Composable
private inline fun ConstraintLayoutScope.DrawListeningProgress(
    ref: ConstrainedLayoutReference,
    progress: Progress,
    crossinline constraints: ConstrainScope.() -> Unit
) {
    // The fraction is position over duration, computed as a float. With the preview's values,
    // 10_000 / 2_000_000 gives 0.005, a barely filled bar. Clipping to CircleShape rounds both
    // ends of the track.
    LinearProgressIndicator(
        progress = progress.positionMs / progress.durationMs.toFloat(),
        modifier = Modifier.constrainAs(ref) { constraints() }
            .padding(start = dimensionResource(R.dimen.continue_listening_text_column_margin))
            .clip(CircleShape),
        color = MaterialTheme.colors.secondary
    )
}

@Composable
@Preview
fun MobilePreview() {
    // Sample data covering every optional slot: a description, the explicit flag, one flag and
    // progress. The preview therefore shows the fullest layout.
    val podcastEpisode = LinearListItemParams(
        linearListContentBlockParams = LinearListContentBlockParams(
            image = ImageParams("", ImageShape.SQUARE),
            guid = "",
            title = "A podcast episode",
            description = "A podcast episode description",
            metadata = "metadata",
            isExplicit = true,
            flags = listOf(FlagType.EXCLUSIVE),
        ),
        progress = Progress(10_000, 2000_000)
    )

    // aspectRatio(5f) makes the row five times as wide as it is tall. Since the image fills the
    // row's height, this also fixes the image size in the preview.
    Box(modifier = Modifier.background(Color.White)) {
        LinearListItem(
            modifier = Modifier.aspectRatio(5f), item = podcastEpisode, onClick = {}
        )
    }
}
