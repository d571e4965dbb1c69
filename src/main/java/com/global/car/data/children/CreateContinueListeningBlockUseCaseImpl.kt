/*
 * Fills a content block with list items for the unfinished episodes from the first
 * ContinueListening entry in the extra page data. Catch-up and podcast episodes each become an
 * enabled list item with a play action, a progress fraction, and position and duration in whole
 * seconds. Catch-up subtitles add a description after the metadata. The items already in the
 * incoming content are replaced, not merged.
 */
package com.global.car.data.children

import com.global.car.api.data.BlockType
import com.global.car.api.data.Content
import com.global.car.api.data.CreateContinueListeningBlockUseCase
import com.global.car.api.data.ExtraPageData
import com.global.car.api.data.Image
import com.global.car.api.data.Item
import com.global.continue_listening.domain.UnfinishedEpisode
import com.global.continue_listening.utils.ContinueListeningUiUtils
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.media.ContentStyle

class CreateContinueListeningBlockUseCaseImpl : CreateContinueListeningBlockUseCase {
    override fun invoke(parentId: String, content: Content, extraPageData: List<ExtraPageData>): Content {
        // Only the first ContinueListening entry is read and any later ones are ignored. If there
        // is none, the block gets an empty item list.
        val continueListeningPayload = extraPageData
            .filterIsInstance<ExtraPageData.ContinueListening>()
            .firstOrNull()
        val episodes = continueListeningPayload?.unfinishedEpisodes ?: emptyList()
        val items = arrayListOf<Item>()

        for (episode in episodes) {
            // The when is used as an expression without else, so it must cover every
            // UnfinishedEpisode subtype, and a new subtype needs a branch here.
            items += when(episode) {
                is UnfinishedEpisode.UnfinishedCatchUpPlayable ->  {
                    val catchupEpisode = episode.episode
                    val metadata = ContinueListeningUiUtils.buildCatchupMetadata(
                        positionMs = episode.episodePosition.positionMs,
                        durationMs = episode.episodePosition.durationMs
                    )
                    val description = with(ContinueListeningUiUtils) { episode.buildDescription() }
                    // progress is position divided by duration as a double, so 45000 of 180000 ms
                    // gives 0.25. The seconds fields truncate through Long division, so 45999 ms
                    // gives 45.
                    Item(
                        type = BlockType.ITEM,
                        id = catchupEpisode.episodeId,
                        image = Image(catchupEpisode.imageWithBackgroundUrl),
                        title = catchupEpisode.title,
                        subtitle = "$metadata • $description",
                        primaryAction = Action.PlayStream(catchupEpisode.episodeId, ContentType.CATCHUP_EPISODE),
                        contentStyle = ContentStyle.LIST_ITEM,
                        progress = episode.episodePosition.positionMs.toDouble() / episode.episodePosition.durationMs,
                        progressSeconds = episode.episodePosition.positionMs / 1000L,
                        durationSeconds = episode.episodePosition.durationMs / 1000L,
                        isEnabled = "true"
                    )
                }
                is UnfinishedEpisode.UnfinishedPodcastPlayable -> {
                    val podcastEpisode = episode.episode
                    val metadata = ContinueListeningUiUtils.buildPodcastMetadata(
                        positionMs = episode.episodePosition.positionMs,
                        durationMs = episode.episodePosition.durationMs
                    )
                    // Unlike the catch-up branch, the item id comes from podcastEpisode.id while
                    // the play action uses podcastEpisode.episodeId, and the subtitle is the
                    // metadata alone.
                    Item(
                        type = BlockType.ITEM,
                        id = podcastEpisode.id,
                        image = Image(podcastEpisode.imageUrl),
                        title = podcastEpisode.title,
                        subtitle = metadata,
                        primaryAction = Action.PlayStream(podcastEpisode.episodeId, ContentType.PODCAST_EPISODE),
                        contentStyle = ContentStyle.LIST_ITEM,
                        progress = episode.episodePosition.positionMs.toDouble() / episode.episodePosition.durationMs,
                        progressSeconds = episode.episodePosition.positionMs / 1000L,
                        durationSeconds = episode.episodePosition.durationMs / 1000L,
                        isEnabled = "true"
                    )
                }
            }
        }
        // copy keeps every other field of content and swaps in the newly built list.
        return content.copy(items = items)
    }
}
