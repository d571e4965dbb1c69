/*
 * Records podcast analytics events by packing ids, titles and stream types into bundles under
 * fixed keys and passing them to the injected AnalyticsLogger. The class delegates AnalyticsLogger
 * to that same instance, so the unqualified logLegacyEvent and logEvent calls go straight to it.
 * Most methods use legacy bundle events. Subscribe and unsubscribe use logEvent with a single
 * item_id pair instead.
 */
package com.global.podcasts.domain

import androidx.core.os.bundleOf

import com.global.analytics.api.AnalyticsLogger
import com.global.guacamole.playback.streams.AudioPlaybackOrigin
import com.global.podcasts.api.domain.PodcastsAnalytics

class PodcastAnalyticsImpl constructor(
    val analyticsLogger: AnalyticsLogger
) : PodcastsAnalytics, AnalyticsLogger by analyticsLogger {

    override fun episodeViewed(episodeId: String, showId: String, episodeTitle: String) {
        val bundle = bundleOf(
            Pair(EPISODE_ID_KEY, episodeId),
            Pair(SHOW_ID_KEY, showId),
            Pair(EPISODE_TITLE, episodeTitle)
        )
        logLegacyEvent(EPISODE_DID_VISIT, bundle)
    }

    override fun expandedPlaybarLaunched(
        episodeId: String,
        showId: String,
        audioPlaybackOrigin: AudioPlaybackOrigin
    ) {
        val bundle = bundleOf(
            Pair(EPISODE_ID_KEY, episodeId),
            Pair(SHOW_ID_KEY, showId),
            Pair(
                STREAM_TYPE, when (audioPlaybackOrigin) {
                    AudioPlaybackOrigin.LOCAL -> PODCAST_LOCAL
                    AudioPlaybackOrigin.REMOTE -> PODCAST_REMOTE
                }
            ),
        )
        logLegacyEvent(EXPANDED_PODCAST_PLAYBAR_DID_SELECT, bundle)
    }

    override fun expandedPlaybarWheelScrubbed(
        episodeId: String,
        showId: String,
        audioPlaybackOrigin: AudioPlaybackOrigin
    ) {
        val bundle = bundleOf(
            Pair(EPISODE_ID_KEY, episodeId),
            Pair(SHOW_ID_KEY, showId),
            Pair(
                STREAM_TYPE, when (audioPlaybackOrigin) {
                    AudioPlaybackOrigin.LOCAL -> PODCAST_LOCAL
                    AudioPlaybackOrigin.REMOTE -> PODCAST_REMOTE
                }
            ),
        )
        logLegacyEvent(EXPANDED_PODCAST_PLAYBAR_SCRUBBED, bundle)
    }

    override fun myLibraryListItemClick(id: String, title: String) {
        // Library selections use their own keys rather than EPISODE_ID_KEY and SHOW_ID_KEY. The id
        // may be a show or an episode id depending on the caller.
        val bundle = bundleOf(
            Pair(MY_LIBRARY_PODCAST_SELECTED, id),
            Pair(MY_LIBRARY_PODCAST_TITLE_SELECTED, title)
        )
        logLegacyEvent(MY_LIBRARY_PODCAST_DID_SELECT, bundle)
    }

    override fun streamError(showId: String, episodeId: String, episodeTitle: String) {
        val bundle = bundleOf(
            Pair(SHOW_ID_KEY, showId),
            Pair(EPISODE_ID_KEY, episodeId),
            Pair(EPISODE_TITLE, episodeTitle)
        )
        // Same keys as episodeViewed but a different event name, so the two can be told apart only
        // by event.
        logLegacyEvent(PODCASTS_EPISODE_INVALID, bundle)
    }

    override fun subscribe(itemId: String) {
        // The event name and the item_id key are literals and do not appear in Keys.
        logEvent("podcast_subscribe", "item_id" to itemId)
    }

    override fun unsubscribe(itemId: String) {
        logEvent("podcast_unsubscribe", "item_id" to itemId)
    }

    /**
     * Holds bundle keys, the two stream type values and the legacy event names. As public
     * constants, other code can refer to them, so renaming a value changes what reaches analytics.
     */
    companion object Keys {
        const val EPISODE_ID_KEY = "episode_id"
        const val SHOW_ID_KEY = "show_id"
        const val STREAM_TYPE = "stream_type"

        const val PODCAST_LOCAL = "podcast_local"
        const val PODCAST_REMOTE = "podcast_remote"

        const val EPISODE_TITLE = "episode_title"

        const val EPISODE_DID_VISIT = "episode_did_visit"
        const val EXPANDED_PODCAST_PLAYBAR_DID_SELECT = "expanded_podcast_playbar_did_select"
        const val EXPANDED_PODCAST_PLAYBAR_SCRUBBED = "expanded_podcast_playbar_scrubbed"

        const val MY_LIBRARY_PODCAST_SELECTED = "podcast_id_selected"
        const val MY_LIBRARY_PODCAST_TITLE_SELECTED = "podcast_title_selected"
        const val MY_LIBRARY_PODCAST_DID_SELECT = "my_library_podcast_did_select"

        const val PODCASTS_EPISODE_INVALID = "podcasts_episode_invalid"
    }
}
