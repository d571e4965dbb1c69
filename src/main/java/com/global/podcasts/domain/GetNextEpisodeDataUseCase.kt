/*
 * Resolves next-episode data for an href, preferring the downloaded episode and show and otherwise
 * fetching them. It reads the offline flag once. It then either zips the two download lookups
 * through EpisodeShowPairCombiner and passes the pair to EpisodeShowPairMapper, or fails.
 */
package com.global.podcasts.domain

import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.home.IPodcastsRepo
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.downloads.mydownloads.DownloadsModel
import com.global.podcasts.api.domain.FetchPodcastEpisodeDataUseCase
import io.reactivex.rxjava3.core.Single

class GetNextEpisodeDataUseCase(
    internal val fetchPodcastEpisodeDataUseCase: FetchPodcastEpisodeDataUseCase,
    internal val podcastsRepo: IPodcastsRepo,
    private val downloadsModel: DownloadsModel,
    private val featureFlagProvider: FeatureFlagProvider,
    private val connectivityManager: ConnectivityManagerWrapper
) {

    operator fun invoke(href: String): Single<NextEpisodeData> {
        val episodeId = episodeHrefToId(href)
        // first(false) takes only the current flag value, and a flag stream that completes without
        // emitting counts as disabled.
        return featureFlagProvider.observeState(
            Feature.PODCAST_PLAY_NEXT_EPISODE_OFFLINE_FLAG
        )
            .first(false)
            .flatMap { isOfflineEnabled ->
                if (isOfflineEnabled || connectivityManager.isConnected) {
                    Single.zip(
                        downloadsModel.getDownloadedEpisodeById(episodeId),
                        downloadsModel.getShowByEpisodeId(episodeId),
                        EpisodeShowPairCombiner.instance
                    )
                        .flatMap(EpisodeShowPairMapper(this, href))
                } else {
                    // This branch runs only when the flag is off and there is no connection, so
                    // downloaded episodes are not looked up either.
                    Single.error(Throwable("Offline play next is disabled by feature flag"))
                }
            }
    }
}
