/*
 * Builds a listing block from podcast data fetched through the podcast repository by href, without
 * a network layout response. The repository's single result is mapped into one item per episode,
 * plus a block-level title, a subtitle and a fixed identifier. All of this is wrapped in the
 * returned Single.
 */
package com.global.listing_block.domain

import com.global.core.utils.HtmlSanitiser
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.home.IPodcastsRepo
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.compose.model.createBadges
import com.global.player.R
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape

import io.reactivex.rxjava3.core.Single

class CreateOfflineListingBlockUseCaseImpl(
    private val podcastsRepo: IPodcastsRepo,
    private val resourceProvider: IResourceProvider,
    private val htmlSanitiser: HtmlSanitiser
) : CreateOfflineListingBlockUseCase {

    /**
     * Nothing runs until the returned Single is subscribed. An error from getPodcastData reaches
     * the subscriber unchanged, because map only transforms a successful value.
     */
    override fun invoke(href: String): Single<ListingBlock> {
        return podcastsRepo.getPodcastData(href).map { podcast ->
            val title = resourceProvider.getString(R.string.offline_listing_block_title)
            // The subtitle is set only when the episode list is empty. For example, zero episodes
            // yield the no-downloaded-episode text, while three episodes yield an empty subtitle.
            val subtitle = if (podcast.episodes.isEmpty()) {
                resourceProvider.getString(R.string.offline_listing_block_no_downloaded_episode)
            } else {
                ""
            }
            // Episode order is kept, with one ListingItem per episode. Each item gets a sanitised
            // description, a square image, navigate as its primary action, play as its secondary
            // action and a single download action. Its badges are computed from the podcast's
            // bundle subscription flag and the episode's subscribers-only flag.
            val listingItems = podcast.episodes.map { episode ->
                ListingItem(
                    title = episode.title,
                    description = htmlSanitiser.sanitise(episode.description),
                    image = ImageParams(
                        url = episode.imageUrl,
                        shape = ImageShape.SQUARE
                    ),
                    metadata = Metadata.PodcastMetadata(
                        duration = episode.duration,
                        id = episode.id,
                        isExplicit = episode.isExplicit,
                        published = episode.pubDate,
                        hasVideo = episode.hasVideo
                    ),
                    primaryAction = Action.Navigate(link = episode.link),
                    secondaryAction = Action.PlayStream(
                        id = episode.id,
                        contentType = ContentType.PODCAST_EPISODE
                    ),
                    auxiliaryActions = listOf(
                        Action.Download(
                            contentId = episode.id,
                            contentType = ContentType.PODCAST_EPISODE
                        )
                    ),
                    badges = createBadges(
                        podcast.isSubscribedToBundleExpression,
                        episode.isSubscribersOnly
                    )
                )
            }
            // totalItems is fixed at 0 and index at 1 however many episodes were mapped.
            // isOfflineGenerated and ALREADY_FETCHED are likewise constants for every block built
            // here.
            ListingBlock(
                content = listingItems,
                identifier = BLOCK_IDENTIFIER,
                title = title,
                subtitle = subtitle,
                dependsOn = listOf(USER_EPISODE_REMOVAL_REFRESH_VALUES),
                totalItems = 0,
                link = Link(),
                isOfflineGenerated = true,
                index = 1,
                fetchBeforePresentation = ShouldFetch.ALREADY_FETCHED
            )
        }
    }

    companion object {
        /**
         * The same identifier is used for every block this class builds.
         */
        private const val BLOCK_IDENTIFIER = "offline_podcast_listing_block"
        /**
         * This is the only entry placed in dependsOn of each block built here.
         */
        private const val USER_EPISODE_REMOVAL_REFRESH_VALUES = "User.EpisodeRemoval"
    }
}
