/*
 * Builds the offline page for one podcast episode by calling the episode-details use case with the
 * page path and wrapping the single block it emits in a PageBlocks. Any error from the use case
 * passes through the returned Single unchanged.
 */
package com.global.podcasts.offline

import com.global.block.episode_details_block.api.domain.CreateOfflineEpisodeDetailsBlockUseCase
import com.global.layout.domain.PageBlocks
import com.global.layout.domain.offline.OfflinePageProvider

import io.reactivex.rxjava3.core.Single

class PodcastEpisodeOfflinePageProvider(
    private val createOfflineEpisodeDetailsBlockUseCase: CreateOfflineEpisodeDetailsBlockUseCase,
) :
    OfflinePageProvider {
    override fun getOfflinePage(path: String): Single<PageBlocks> {
        return createOfflineEpisodeDetailsBlockUseCase(path)
            .map { episodeDetailsBlock ->
                val blocks = listOf(episodeDetailsBlock)
                PageBlocks(
                    title = episodeDetailsBlock.title,
                    contentDate = Long.MAX_VALUE,
                    path = GLOBAL_HOST + path,
                    isBestOfForced = false,
                    blocks = blocks
                )
            }
    }

    companion object {
        private const val GLOBAL_HOST = "https://www.media.example"
    }
}
