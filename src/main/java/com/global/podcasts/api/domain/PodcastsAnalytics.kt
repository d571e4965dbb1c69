/*
 * Declares one method per podcast analytics event, each taking the ids it reports.
 */
package com.global.podcasts.api.domain

import com.global.guacamole.playback.streams.AudioPlaybackOrigin

/** Podcast screens' and playback's analytics events. */
interface PodcastsAnalytics {
    fun episodeViewed(episodeId: String, showId: String, episodeTitle: String)

    fun expandedPlaybarLaunched(episodeId: String, showId: String, audioPlaybackOrigin: AudioPlaybackOrigin)

    fun expandedPlaybarWheelScrubbed(episodeId: String, showId: String, audioPlaybackOrigin: AudioPlaybackOrigin)

    fun myLibraryListItemClick(id: String, title: String)

    /**
     * Takes the show id before the episode id, the reverse of episodeViewed's order.
     */
    fun streamError(showId: String, episodeId: String, episodeTitle: String)

    /**
     * Shares itemId naming with unsubscribe, so both events key the same item.
     */
    fun subscribe(itemId: String)

    fun unsubscribe(itemId: String)
}
