/*
 * Turns a stored podcast from the podcasts repository into the show details block for its page
 * offline. The block is marked offline-generated and already fetched, so it needs no network load.
 */
package com.global.show_details_block.domain

import com.global.core.utils.HtmlSanitiser
import com.global.corecontracts.home.IPodcastsRepo
import com.global.guacamole.data.bff.layout.Images
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.compose.model.createBadges
import io.reactivex.rxjava3.core.Single

/**
 * Builds the show details of a stored podcast, for its page while offline: the podcast's own title,
 * author, image and description, with no actions. Repository errors pass through the Single.
 */
class CreateOfflineShowDetailsBlockUseCaseImpl(
    private val podcastsRepo: IPodcastsRepo,
    private val htmlSanitiser: HtmlSanitiser,
) : CreateOfflineShowDetailsBlockUseCase {

    /**
     * Title and author fill both the metadata and the block's own title and subtitle. The
     * description is sanitised as HTML first. The link is empty and index 0 puts the block first.
     */
    override fun invoke(href: String): Single<ShowDetailsBlock> =
        podcastsRepo.getPodcastData(href).map { podcast ->
            ShowDetailsBlock(
                showDetailsBlockMetadata = ShowDetailsBlockMetadata(
                    title = podcast.title,
                    subtitle = podcast.author,
                    image = Images(url = podcast.imageUrl),
                ),
                description = htmlSanitiser.sanitise(podcast.description),
                auxiliaryActions = null,
                badges = createBadges(podcast.isSubscribedToBundleExpression),
                identifier = BLOCK_IDENTIFIER,
                title = podcast.title,
                subtitle = podcast.author,
                link = Link(),
                index = 0,
                fetchBeforePresentation = ShouldFetch.ALREADY_FETCHED,
                isOfflineGenerated = true,
            )
        }

    companion object {
        /**
         * One fixed identifier, so every offline block built here shares it.
         */
        private const val BLOCK_IDENTIFIER = "offline_show_details_block"
    }
}
