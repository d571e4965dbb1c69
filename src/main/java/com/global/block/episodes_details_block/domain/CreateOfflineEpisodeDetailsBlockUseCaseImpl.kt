/*
 * Builds an episode details block from data held on the device rather than from a server layout.
 * The href yields an episode id, and the local data for that episode gives its show's href. That
 * href then loads the podcast data, and both results feed one EpisodeDetailsBlock returned through
 * a Single.
 */
package com.global.block.episodes_details_block.domain

import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.block.episode_details_block.api.platform.ParentLink
import com.global.core.utils.HtmlSanitiser
import com.global.corecontracts.home.IPodcastsRepo
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.layout.Metadata
import com.global.guacamole.data.bff.my_library.ContentType
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.LinkType
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.compose.model.createBadges
import com.global.podcasts.api.domain.GetLocalEpisodeDataUseCase
import com.global.ui_components.compose.ImageParams
import com.global.ui_components.compose.ImageShape

import io.reactivex.rxjava3.core.Single

import java.util.NoSuchElementException

/**
 * The collaborators are the local episode source, the sanitiser for episode descriptions, and the
 * repository that supplies podcast data for the badges.
 */
class CreateOfflineEpisodeDetailsBlockUseCaseImpl(
    private val getLocalEpisodeDataUseCase: GetLocalEpisodeDataUseCase,
    private val htmlSanitiser: HtmlSanitiser,
    private val podcastsRepo: IPodcastsRepo
) : CreateOfflineEpisodeDetailsBlockUseCase {

    /**
     * For example, "/podcasts/show/ep-7/" splits into "", "podcasts", "show", "ep-7" and "", so
     * the id is ep-7 and trailing slashes do not matter. If no segment is non-empty, the Single
     * fails at once without calling either data source.
     */
    override operator fun invoke(href: String): Single<EpisodeDetailsBlock> {
        // The episode id is the last non-empty path segment of the href
        val episodeId = href.split("/").lastOrNull { it.isNotEmpty() }
            ?: return Single.error(NoSuchElementException("CreateOfflineEpisodeDetailsBlockUseCaseImpl -> invalid href: $href to create offline episode"))
        // Episode data must load first because its show's href selects the podcast. An error from
        // either source fails the whole Single.
        return getLocalEpisodeDataUseCase(episodeId)
            .flatMap { episodeData ->
                podcastsRepo.getPodcastData(episodeData.show.link.href).map { podcastData ->
                    val badges = createBadges(podcastData.isSubscribedToBundleExpression, episodeData.isSubscribersOnly)
                    // The leading positional argument marks the block as already fetched, and the
                    // fixed identifier and isOfflineGenerated set it apart from server blocks.
                    // Badges combine the podcast's isSubscribedToBundleExpression with the
                    // episode's subscribers-only flag. The secondary action plays the episode and
                    // the single auxiliary action downloads it. The parent link navigates to the
                    // show through the same href that loaded the podcast.
                    EpisodeDetailsBlock(
                        ShouldFetch.ALREADY_FETCHED,
                        0,
                        0L,
                        title = episodeData.title,
                        description = htmlSanitiser.sanitise(episodeData.description),
                        image = ImageParams(url = episodeData.imageUrl, shape = ImageShape.SQUARE),
                        identifier = "offline_episode_details_block",
                        metadata = Metadata.PodcastMetadata(
                            duration = episodeData.duration,
                            id = episodeData.id,
                            isExplicit = episodeData.isExplicit,
                            published = episodeData.pubDate,
                            hasVideo = episodeData.hasVideo
                        ),
                        secondaryAction = Action.PlayStream(
                            id = episodeData.id,
                            contentType = ContentType.PODCAST_EPISODE
                        ),
                        auxiliaryActions = listOf(
                            Action.Download(
                                contentId = episodeData.id,
                                contentType = ContentType.PODCAST_EPISODE
                            )
                        ),
                        badges = badges,
                        isOfflineGenerated = true,
                        parentLink = ParentLink(
                            label = episodeData.show.title,
                            action = Action.Navigate(link = Link(href = episodeData.show.link.href, type = LinkType.PODCAST))
                        )
                    )
                }
            }
    }
}
