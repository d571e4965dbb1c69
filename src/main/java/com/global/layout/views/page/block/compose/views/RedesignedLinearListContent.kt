/*
 * Renders one redesigned linear-list row from LinearListItemParams and reports taps as a
 * ClickType. RedesignedLinearListItem lays out the image, a text column and PlayStateButton in a
 * Row. The column is built from LinearListTitle and LinearListMetadata, plus LinearListProgress
 * when progress is present. The row and its play button call the same onClick, so the caller tells
 * the two taps apart only by the ClickType. The only state kept here is the play button's pressed
 * interaction.
 */
package com.global.layout.views.page.block.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explicit
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams
import com.global.layout.views.page.block.compose.model.LinearListItemParams
import com.global.player.R
import com.global.playback.api.domain.PlayState
import com.global.playback.api.domain.Progress
import com.global.ui_components.compose.RedesignedContentImage
import com.global.ui_components.compose.RedesignedContentPlayButton

/**
 * The redesigned linear list row: the image with its flags, the text column (title, description,
 * brand and metadata with the Plus badge and explicit icon, then the listening progress) and the
 * play button. The row reports ITEM_CLICK, the play button PLAY_CLICK.
 */
@Composable
fun RedesignedLinearListItem(
    modifier: Modifier = Modifier,
    params: LinearListItemParams,
    playState: PlayState = PlayState.IDLE,
    onClick: (ClickType) -> Unit
) {
    val content = params.linearListContentBlockParams
    // The whole row is clickable, so a tap anywhere outside the play button reports ITEM_CLICK.
    Row(
        modifier = modifier.clickable { onClick(ClickType.ITEM_CLICK) },
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x3),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image sits in a fixed 64dp box. SmallFlags is drawn after the image in the same Box,
        // so the flags overlay it.
        Box(modifier = Modifier.size(64.dp)) {
            RedesignedContentImage(
                url = content.image.url,
                contentDescription = content.title,
                shape = content.image.shape,
                backgroundColor = content.image.backgroundColor,
                backgroundUrl = content.image.backgroundUrl,
                backgroundRes = content.image.backgroundRes,
            )
            SmallFlags(content.flags)
        }
        // weight(1f) gives the column only the width left by the image and the play button. Long
        // text then ellipsizes instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1)
        ) {
            LinearListTitle(content.title)
            // A blank description is left out entirely, so it takes no line and no x1 spacing in
            // the column.
            if (content.description.isNotBlank()) {
                Text(
                    text = content.description,
                    color = DesignSystem.color.textSecondary,
                    style = DesignSystem.font.systemTextXSRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            LinearListMetadata(content)
            // The progress bar appears only for an episode with a Progress. A null progress draws
            // nothing.
            params.progress?.let { LinearListProgress(it) }
        }
        // The row's title doubles as the play button's accessibility description.
        PlayStateButton(onClick, playState, content.title)
    }
}

@Composable
internal fun LinearListTitle(text: String) {
    Text(
        text = text,
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTextSBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/** The play button reports PLAY_CLICK; its own interaction source highlights it while pressed. */
@Composable
internal fun PlayStateButton(onClick: (ClickType) -> Unit, playState: PlayState, contentDescription: String) {
    // The source is remembered so it survives recomposition. It is also handed to IconButton, so
    // the pressed state read below reflects presses on this button alone.
    val interactionSource = remember { MutableInteractionSource() }
    IconButton(
        onClick = { onClick(ClickType.PLAY_CLICK) },
        modifier = Modifier.semantics { this.contentDescription = contentDescription },
        interactionSource = interactionSource
    ) {
        // pressed is true only while the button is held. It is passed as highlighted, so the play
        // button lights up during the press.
        val pressed by interactionSource.collectIsPressedAsState()
        RedesignedContentPlayButton(
            modifier = Modifier.size(dimensionResource(R.dimen.continue_listening_play_button_redesigned_size)),
            state = playState,
            highlighted = pressed
        )
    }
}

/** The Plus badge, then "brand • metadata", then the explicit icon, each only when there is one. */
@Composable
private fun LinearListMetadata(params: LinearListContentBlockParams) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Plus badge comes first in the line, at SMALL size.
        if (params.showPlusBadge) BadgeRow(listOf(BadgeParams.PLUS), FlagSize.SMALL)
        // listOfNotNull drops a null brand and filter drops blank parts before joining. Brand
        // "Heart" with metadata "20 min" gives "Heart • 20 min". A null brand gives "20 min", and
        // both blank give an empty string that is still drawn.
        val text = listOfNotNull(params.brandName, params.metadata).filter { it.isNotBlank() }.joinToString(" • ")
        // weight(1f, fill = false) lets the text shrink and ellipsize so the explicit icon stays
        // visible. Short text takes no spare width.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = DesignSystem.color.textTertiary,
            style = DesignSystem.font.systemTextXSRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The explicit icon is shown only when showExplicitIcon is set. The isExplicit field is
        // not read here.
        if (params.showExplicitIcon) {
            Icon(
                imageVector = Icons.Filled.Explicit,
                contentDescription = stringResource(R.string.metadata_explicit),
                modifier = Modifier.size(13.dp),
                tint = DesignSystem.color.textTertiary
            )
        }
    }
}

@Composable
private fun LinearListProgress(progress: Progress) {
    // The fraction is position over duration, so 30000 of 120000 ms fills 0.25 of the bar. A
    // duration of zero or less gives 0f, which avoids dividing by zero.
    LinearProgressIndicator(
        progress = if (progress.durationMs > 0) progress.positionMs / progress.durationMs.toFloat() else 0f,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.metadata_progress_bar_height))
            .clip(DesignSystem.shape.full),
        color = DesignSystem.color.interactiveSuccessDefault,
        trackColor = DesignSystem.color.borderPrimary,
    )
}
