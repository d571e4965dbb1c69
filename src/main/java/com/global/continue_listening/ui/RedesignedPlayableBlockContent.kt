/*
 * Renders the continue-listening block as a list of unfinished podcast and catch-up episodes.
 * Large tablets get a two-column grid and everything else gets a single column. Both layouts read
 * params.items.value, turn each episode into LinearListItemParams through toLinearListParams, and
 * pass clicks to params.onClick along with the item's index in the full list. Labels show the
 * listening time left from Progress, and catch-up rows also show their start date and the days
 * left in a seven-day window.
 */
package com.global.continue_listening.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.global.catchup.domain.CatchUpEpisode
import com.global.configuration.ui.compose.brandColors
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.continue_listening.platform.PlayableUnfinishedEpisode
import com.global.design_system.theme.DesignSystem
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.model.LinearListContentBlockParams
import com.global.layout.views.page.block.compose.model.LinearListItemParams
import com.global.layout.views.page.block.compose.views.RedesignedLinearListItem
import com.global.layout.views.page.block.compose.views.block_container.RedesignedBlockContainer
import com.global.playback.domain.PlayState
import com.global.playback.domain.Progress
import com.global.playback_progress.domain.EpisodePosition
import com.global.podcasts.domain.PodcastEpisode
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape
import com.global.ui_components.compose.isLargeTablet
import com.global.ui_components.compose.isMediumTablet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Four sample episodes covering both episode kinds, three play states and four progress values,
 * read only by the two previews at the end of the file.
 */
private val previewData = listOf(
    PlayableUnfinishedEpisode(
        UnfinishedEpisode.UnfinishedPodcastEpisode(
            EpisodePosition(progressMs = 10000),
            PodcastEpisode(title = "A Podcast with an incredibly long title that spans 2 lines", durationMs = 20000)
        ),
        PlayState.PLAYING,
        Progress(25, 100)
    ),
    PlayableUnfinishedEpisode(
        UnfinishedEpisode.UnfinishedCatchUpEpisode(EpisodePosition(progressMs = 10000), CatchUpEpisode(title = "A Catchup episode")
        ),
        PlayState.IDLE,
        Progress(50, 100)
    ),
    PlayableUnfinishedEpisode(
        UnfinishedEpisode.UnfinishedPodcastEpisode(
            EpisodePosition(progressMs = 10000),
            PodcastEpisode(
                title = "Another Podcast episode",
                durationMs = 2000000,
            )
        ),
        PlayState.LOADING,
        Progress(75, 100)
    ),
    PlayableUnfinishedEpisode(
        UnfinishedEpisode.UnfinishedCatchUpEpisode(
            EpisodePosition(progressMs = 10000),
            CatchUpEpisode(title = "Another Catchup episode")
        ),
        PlayState.IDLE,
        Progress(100, 100)
    )
)

@Composable
fun RedesignedPlayableBlockContent(params: PlayableBlockParams) {
    // An empty list emits nothing at all, so the block renders no rows and no spacing.
    if (params.items.value.isNotEmpty()) {
        // Only large tablets take the grid; medium tablets stay on the single-column layout and
        // only get wider spacing there.
        if (isLargeTablet()) RedesignedPlayableBlockTablet(params) else RedesignedPlayableBlockMobile(params)
    }
}

@Composable
fun RedesignedPlayableBlockMobile(params: PlayableBlockParams) {
    // The same value serves as the start inset of every row and as the bottom padding of the
    // column.
    val horizontalSpacing = if (isMediumTablet()) DesignSystem.spacing.x6 else DesignSystem.spacing.x4
    Column(
        modifier = Modifier.padding(bottom = horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        horizontalAlignment = Alignment.Start
    ) {
        params.items.value.forEach {
            RedesignedLinearListItem(
                modifier = Modifier.padding(start = horizontalSpacing),
                params = it.unfinishedEpisode.toLinearListParams(it.progress),
                playState = it.playState
            ) { clickType ->
                params.onClick(clickType, it.unfinishedEpisode, params.items.value.indexOf(it))
            }
        }
    }
}

@Composable
fun RedesignedPlayableBlockTablet(params: PlayableBlockParams) {
    val horizontalOuterSpacing = DesignSystem.spacing.x6
    val horizontalInnerSpacing = DesignSystem.spacing.x2
    Column(
        modifier = Modifier.padding(end = horizontalInnerSpacing, bottom = horizontalOuterSpacing),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        horizontalAlignment = Alignment.Start
    ) {
        // Pairs the items into rows and keeps at most two rows, so no more than four items are
        // shown; with five items the rows are [0,1] and [2,3], and item 4 is dropped.
        params.items.value.chunked(2).take(2).forEach { items ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each cell has weight 0.5, so a final row holding a single item fills only the
                // left half of the row.
                items.forEachIndexed { index, item ->
                    RedesignedLinearListItem(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = if (index == 0) horizontalOuterSpacing else horizontalInnerSpacing),
                        params = item.unfinishedEpisode.toLinearListParams(item.progress),
                        playState = item.playState
                    ) { clickType ->
                        params.onClick(clickType, item.unfinishedEpisode, params.items.value.indexOf(item))
                    }
                }
            }
        }
    }
}

/**
 * Podcasts get a square image with an empty supertitle and subtitle. Catch-up episodes get a
 * circular image over the brand background tinted with the brand's primary colour, use brandTheme
 * as the supertitle, and are never flagged explicit.
 */
@Composable
private fun UnfinishedEpisode.toLinearListParams(progress: Progress) = LinearListItemParams(
    params = when (this) {
        is UnfinishedEpisode.UnfinishedPodcastEpisode -> LinearListContentBlockParams(
            graphicParams = ImageParams(imageUrl = episode.imageUrl, shape = ImageShape.SQUARE),
            superTitle = "",
            title = episode.title,
            subTitle = "",
            label = "Podcast • ${getFormattedRemainingTime(progress)}",
            isExplicit = episode.isExplicit
        )

        is UnfinishedEpisode.UnfinishedCatchUpEpisode -> LinearListContentBlockParams(
            graphicParams = ImageParams(
                imageUrl = episode.imageUrl, shape = ImageShape.CIRCLE,
                backgroundImageUrl = brandBackgroundImage, tintColor = brandColors(episode.brandTheme).primary,
                hasBrandBackground = true
            ),
            superTitle = episode.brandTheme,
            title = episode.title,
            subTitle = "$formattedStartDate • Available ${getFormattedDaysAvailable()}",
            label = "Radio • ${getFormattedRemainingTime(progress)}",
            isExplicit = false
        )
    },
    progress = progress
)

/**
 * Splits the remaining time into whole hours and leftover whole minutes, dropping any part that is
 * zero. For example, 3,725,000 ms gives 1 hour and 62 − 60 = 2 minutes, so the text is "1h 2m
 * left". Exactly two hours gives "2h left".
 */
private fun getFormattedRemainingTime(progress: Progress): String {
    val totalMs = progress.durationMs - progress.positionMs
    val hours = TimeUnit.MILLISECONDS.toHours(totalMs)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMs) - hours * 60
    var formatted = ""
    if (hours > 0) { formatted += "${hours}h " }
    if (minutes > 0) { formatted += "${minutes}m " }
    // Under a minute remaining, or a position past the duration, leaves both parts at zero or
    // below, so the text falls back to "1m left".
    if (formatted.isEmpty()) { formatted += "1m " }

    formatted += "left"
    return formatted
}

/**
 * Uses UK formatting with the full day name, the day number and the short month name; a new
 * formatter is built on every read.
 */
private val UnfinishedEpisode.UnfinishedCatchUpEpisode.formattedStartDate: String
    get() = SimpleDateFormat("EEEE, d MMM", Locale.UK).format(this.episode.startDate)

// Days left until seven days after the episode's start date.
private fun UnfinishedEpisode.UnfinishedCatchUpEpisode.getFormattedDaysAvailable(): String {
    // TimeUnit.convert truncates toward zero, so a start 2.5 days ago gives −2 and the text reads
    // 5 days. A start more than eight days back gives zero or a negative count, and a future start
    // gives more than seven.
    val target = 7 + TimeUnit.DAYS.convert(this.episode.startDate.time - Date().time, TimeUnit.MILLISECONDS)
    // Only a count of exactly 1 uses the singular "day".
    return "${target}${if (target == 1L) " day" else " days"}"
}

/**
 * Previews the single-column layout inside the block container using the sample data and a click
 * handler that does nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff)
@Composable
fun RedesignedMobilePreview() {
    RedesignedBlockContainer(
        params = BlockContainerParams(
            "Mobile Preview",
            "global",
            requirements = ContainerRequirements(isFullWidth = false)
        )
    ) { RedesignedPlayableBlockMobile(
        PlayableBlockParams(
            PlayableBlockLabels(),
            items = mutableStateOf(previewData),
            onClick = { _, _, _ -> }
        )
    ) }
}

/**
 * Previews the grid at a width of 600 dp; with the four sample items it fills both rows.
 */
@Preview(showBackground = true, backgroundColor = 0xffffffff, widthDp = 600)
@Composable
fun RedesignedTabletPreview() {
    RedesignedBlockContainer(
        params = BlockContainerParams(
            "Tablet Preview",
            "global",
            tabletRequirements = ContainerRequirements(isFullWidth = false)
        )
    ) { RedesignedPlayableBlockTablet(
        PlayableBlockParams(
            PlayableBlockLabels(),
            items = mutableStateOf(previewData),
            onClick = { _, _, _ -> }
        )
    ) }
}
