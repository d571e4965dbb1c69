/*
 * Renders the continue-listening block as a list of unfinished episodes. It uses a single column
 * on compact widths and a two-column grid on wider ones. PlayableBlockContent reads the current
 * item list from PlayableBlockParams and hands it to the mobile or tablet layout. Both layouts
 * turn each item into LinearListItemParams through toLinearListItemParams and draw it with
 * RedesignedLinearListItem. Each item's click callback is an UnfinishedEpisodeClickHandler kept by
 * remember, keyed on params and item, so it is reused across recompositions while neither changes.
 * The preview functions feed the same composables with sample params from PreviewComposeViewModel.
 */
package com.global.continue_listening.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.global.configuration.ui.compose.brandColors
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.continue_listening.utils.ContinueListeningUiUtils
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemComponentPreview
import com.global.design_system.theme.DesignSystemScreenPreview
import com.global.design_system.theme.DesignSystemTheme
import com.global.design_system.theme.isWidthCompact
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams
import com.global.layout.views.page.block.compose.model.LinearListItemParams
import com.global.layout.views.page.block.compose.views.RedesignedLinearListItem
import com.global.layout.views.page.block.compose.views.block_container.BlockContainer
import com.global.playback.api.domain.Progress
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import unnamed.UnfinishedEpisodeClickHandler

/**
 * Entry point for the block: it emits nothing for an empty list and otherwise picks a layout from
 * the window width class.
 */
@Composable
fun PlayableBlockContent(params: PlayableBlockParams) {
    // An empty list returns before any Column or Row is emitted, so the block takes no space until
    // items arrive.
    if (params.items.value.isEmpty()) return
    // A compact width stacks every item, while any wider width shows at most four items in a grid.
    if (isWidthCompact()) {
        PlayableBlockMobile(params)
    } else {
        PlayableBlockTablet(params)
    }
}

/**
 * Stacks all items in one column with x4 spacing between them, and unlike the tablet layout it
 * puts no cap on the item count.
 */
@Composable
fun PlayableBlockMobile(
    params: PlayableBlockParams
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)
    ) {
        // The remember is keyed on both params and item, so a handler is rebuilt only when the
        // block params or that item change, and the cast gives RedesignedLinearListItem the
        // one-argument ClickType callback it takes.
        params.items.value.forEach { item ->
            RedesignedLinearListItem(
                params = toLinearListItemParams(
                    item.unfinishedEpisode,
                    item.progress,
                    item.showPlusBadge,
                    item.showExplicitIcon
                ),
                playState = item.playState,
                onClick = remember(params, item) { UnfinishedEpisodeClickHandler(params, item, 0) as (ClickType) -> Unit }
            )
        }
    }
}

/**
 * Lays items out in rows of two, with each item taking half the row width through weight 0.5.
 */
@Composable
fun PlayableBlockTablet(
    params: PlayableBlockParams
) {
    // End and bottom padding apply to the whole grid, while start padding is added per item inside
    // each row instead.
    Column(
        modifier = Modifier
            .padding(
                end = DesignSystem.spacing.x2,
                bottom = DesignSystem.spacing.x6
            ),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4)
    ) {
        // Two items per row, at most two rows
        params.items.value.chunked(2).take(2).forEach { rowItems ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Example: five items chunk into [1,2], [3,4], [5], and take(2) keeps the first
                // two rows, so item 5 is not shown. With three items the second row holds one
                // item, which still has weight 0.5 and fills only half the row. Only index 1 in a
                // row gets the x4 start padding that forms the gap between columns.
                rowItems.forEachIndexed { index, item ->
                    RedesignedLinearListItem(
                        modifier = Modifier
                            .weight(0.5f, fill = true)
                            .padding(start = if (index > 0) DesignSystem.spacing.x4 else DesignSystem.spacing.x0),
                        params = toLinearListItemParams(
                            item.unfinishedEpisode,
                            item.progress,
                            item.showPlusBadge,
                            item.showExplicitIcon
                        ),
                        playState = item.playState,
                        onClick = remember(params, item) { UnfinishedEpisodeClickHandler(params, item, 0) as (ClickType) -> Unit }
                    )
                }
            }
        }
    }
}

/**
 * Maps one unfinished episode to list-item params. The when is used as an expression with no else,
 * so it must stay exhaustive over the UnfinishedEpisode subtypes.
 */
@Composable
fun toLinearListItemParams(
    unfinishedEpisode: UnfinishedEpisode,
    progress: Progress,
    showPlusBadge: Boolean,
    showExplicitIcon: Boolean
): LinearListItemParams {
    // Progress goes to the item both as the raw value and as the remaining-time text that
    // buildRemainingTime derives from it for the metadata line.
    return LinearListItemParams(
        linearListContentBlockParams = when (unfinishedEpisode) {
            is UnfinishedEpisode.UnfinishedPodcastPlayable -> {
                // Podcast episodes get square artwork, an empty theme and an empty description,
                // and they keep the episode's own explicit flag.
                LinearListContentBlockParams(
                    image = ImageParams(
                        url = unfinishedEpisode.episode.imageUrl,
                        shape = ImageShape.SQUARE
                    ),
                    theme = "",
                    title = unfinishedEpisode.episode.title,
                    description = "",
                    metadata = ContinueListeningUiUtils.buildRemainingTime(progress),
                    brandName = "Podcast",
                    isExplicit = unfinishedEpisode.episode.isExplicit,
                    showPlusBadge = showPlusBadge,
                    showExplicitIcon = showExplicitIcon
                )
            }

            is UnfinishedEpisode.UnfinishedCatchUpPlayable -> {
                // Catch-up episodes get a circular image drawn over the brand background image and
                // the background colour for the episode's themeKey. Their description comes from
                // the buildDescription extension in ContinueListeningUiUtils, and isExplicit is
                // fixed to false.
                LinearListContentBlockParams(
                    image = ImageParams(
                        url = unfinishedEpisode.episode.imageWithBackgroundUrl,
                        backgroundUrl = unfinishedEpisode.brandBackgroundImage,
                        shape = ImageShape.CIRCLE,
                        backgroundColor = brandColors(unfinishedEpisode.episode.themeKey).background
                    ),
                    theme = unfinishedEpisode.episode.themeKey,
                    title = unfinishedEpisode.episode.title,
                    description = with(ContinueListeningUiUtils) { unfinishedEpisode.buildDescription() },
                    metadata = ContinueListeningUiUtils.buildRemainingTime(progress),
                    brandName = "Radio",
                    isExplicit = false,
                    showPlusBadge = showPlusBadge,
                    showExplicitIcon = showExplicitIcon
                )
            }
        },
        progress = progress
    )
}

/**
 * Registered under both the screen and component preview annotations and wrapped in a
 * BlockContainer with no mobile padding.
 */
@DesignSystemScreenPreview
@DesignSystemComponentPreview
@Composable
fun ScreenPreview() {
    BlockContainer(
        BlockContainerParams(
            "Screen Preview",
            "global",
            mobileContainer = ContainerRequirements(needsPadding = false)
        ),
        content = { PlayableBlockContent(PreviewComposeViewModel.PersonaliseData.params) }
    )
}

/**
 * Calls the tablet layout directly inside DesignSystemTheme, so it draws the two-column grid
 * whatever the preview width.
 */
@Composable
fun TabletPreview() {
    DesignSystemTheme(
        content = {
            PlayableBlockTablet(PreviewComposeViewModel.PersonaliseData.params)
        }
    )
}

/**
 * Goes through PlayableBlockContent, so the layout it draws depends on the preview's width class,
 * unlike TabletPreview.
 */
@Composable
fun MobilePreview() {
    BlockContainer(
        BlockContainerParams(
            "Mobile Preview",
            "global",
            mobileContainer = ContainerRequirements(needsPadding = false)
        ),
        content = { PlayableBlockContent(PreviewComposeViewModel.PersonaliseData.params) }
    )
}
