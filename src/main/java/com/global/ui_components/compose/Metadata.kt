/*
 * Renders one row of episode metadata for podcast and catch-up items, and renders nothing for any
 * other Metadata subtype. Each row starts with a date text and ends with either the duration text
 * or, when the progress lambda returns a value, the remaining time plus a progress bar. Bullet
 * separators divide the parts, and podcast rows may add video and explicit icons, each with its
 * own leading bullet. The row and texts carry test tags that are exposed as resource IDs.
 */
package com.global.ui_components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explicit
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.global.design_system.icons.GlobalIcon
import com.global.design_system.icons.getVector
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.data.bff.layout.Metadata
import com.global.player.R

/**
 * Picks a layout from the runtime subtype; the else branch emits nothing, so an unsupported
 * subtype takes up no space at all.
 */
@Composable
fun Metadata(
    modifier: Modifier = Modifier,
    metadata: Metadata,
    progress: () -> Progress?,
    style: TextStyle,
) {
    when (metadata) {
        is Metadata.PodcastMetadata -> renderPodcastMetadata(
            modifier = modifier,
            metadata = metadata,
            progress = progress,
            style = style
        )

        is Metadata.CatchUpMetadata -> renderCatchUpMetadata(
            modifier = modifier,
            metadata = metadata,
            progress = progress,
            style = style
        )

        else -> {}
    }
}

/**
 * Catch-up layout: the expiry text, one bullet, then the duration or the progress; the opt-in is
 * needed for testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun renderCatchUpMetadata(
    modifier: Modifier,
    metadata: Metadata.CatchUpMetadata,
    progress: () -> Progress?,
    style: TextStyle
) {
    Row(
        modifier = modifier
            .testTag("episode_metadata_row")
            .semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .testTag("episode_date")
                .semantics { testTagsAsResourceId = true },
            text = metadata.expiry,
            color = DesignSystem.color.textTertiary,
            style = style,
        )

        renderBulletSeparator()

        // The lambda is only invoked here, during composition of the row; null means there is no
        // progress to show, so the full duration appears instead.
        val currentProgress = progress.invoke()
        if (currentProgress == null) {
            Text(
                modifier = Modifier
                    .testTag("episode_duration")
                    .semantics { testTagsAsResourceId = true },
                text = metadata.duration,
                color = DesignSystem.color.textTertiary,
                style = style,
            )
        } else {
            renderProgress(currentProgress, style)
        }
    }
}

/**
 * The bullet always uses a fixed small system font rather than the caller's style, so separators
 * keep one size whatever style is passed in.
 */
@Composable
private fun renderBulletSeparator() {
    Text(
        text = "\u2022",
        color = DesignSystem.color.textTertiary,
        style = DesignSystem.font.systemTextXSRegular,
    )
}

/**
 * Podcast layout, with optional icons between the date and the duration; for example, hasVideo
 * true, isExplicit false and no progress gives "published • video icon • duration", and with
 * neither flag it gives "published • duration".
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun renderPodcastMetadata(
    modifier: Modifier,
    metadata: Metadata.PodcastMetadata,
    progress: () -> Progress?,
    style: TextStyle
) {
    Row(
        modifier = modifier
            .testTag("episode_metadata_row")
            .semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .testTag("episode_date")
                .semantics { testTagsAsResourceId = true },
            text = metadata.published,
            color = DesignSystem.color.textTertiary,
            style = style,
        )

        if (metadata.hasVideo) {
            renderBulletSeparator()
            Icon(
                imageVector = GlobalIcon.VIDEO.getVector(),
                contentDescription = stringResource(R.string.metadata_video),
                modifier = Modifier.size(16.dp),
                tint = DesignSystem.color.textTertiary
            )
        }
        if (metadata.isExplicit) {
            renderBulletSeparator()
            Icon(
                imageVector = Icons.Filled.Explicit,
                contentDescription = stringResource(R.string.metadata_explicit),
                modifier = Modifier.size(13.dp),
                tint = DesignSystem.color.textTertiary
            )
        }

        // This bullet is always emitted, so the trailing duration or progress is always separated
        // from whatever comes before it.
        renderBulletSeparator()

        val currentProgress = progress.invoke()
        if (currentProgress == null) {
            Text(
                modifier = Modifier
                    .testTag("episode_duration")
                    .semantics { testTagsAsResourceId = true },
                text = metadata.duration,
                color = DesignSystem.color.textTertiary,
                style = style,
            )
        } else {
            renderProgress(currentProgress, style)
        }
    }
}

/**
 * Shows the remaining-time text followed by a fixed-size bar; progressPercentage goes straight to
 * the indicator, which reads it as a fraction from 0 to 1, so 0.25 fills a quarter.
 */
@Composable
private fun renderProgress(progress: Progress, style: TextStyle) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = progress.remainingTime,
            color = DesignSystem.color.textTertiary,
            style = style,
        )

        LinearProgressIndicator(
            progress = progress.progressPercentage,
            modifier = Modifier
                .height(dimensionResource(R.dimen.metadata_progress_bar_height))
                .width(dimensionResource(R.dimen.metadata_progress_bar_width))
                .padding(horizontal = DesignSystem.spacing.x1)
                .clip(DesignSystem.shape.full),
            color = DesignSystem.color.interactiveSuccessDefault,
            trackColor = DesignSystem.color.borderPrimary,
        )
    }
}
