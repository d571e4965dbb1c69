package com.global.layout.domain.use_cases

import android.net.Uri

/**
 * The Koin qualifier of the OfflinePageProvider that can rebuild a page, from the page's path:
 * a podcast episode page, a podcast page, or none.
 */
class GetOfflinePageQualifierUseCase {
    operator fun invoke(url: String): String? {
        val segments = Uri.parse(url).pathSegments
        return when {
            segments.size >= 4 && segments[0] == PODCASTS && segments[2] == EPISODES -> PODCAST_EPISODE_QUALIFIER
            segments.size >= 2 && segments[0] == PODCASTS -> PODCAST_QUALIFIER
            else -> null
        }
    }

    companion object {
        const val PODCAST_QUALIFIER = "offline_page_podcast_qualifier"
        const val PODCAST_EPISODE_QUALIFIER = "offline_page_podcast_episode_qualifier"
        private const val PODCASTS = "podcasts"
        private const val EPISODES = "episodes"
    }
}
