/*
 * Describes one podcast episode as both a Playable and a PlayableEpisode: its text, enclosure,
 * playback items, timing, sharing data and the PlayableShow it belongs to. Its href and episodeId
 * are both derived from id, and matches compares episodeId against a stream identifier's model.
 */
package com.global.play_data.data

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.playback.api.domain.PlayableEpisode

data class PodcastPlayable(
    val id: String,
    val title: String,
    val description: String,
    val author: String,
    val enclosureLength: Long,
    override val durationMs: Long,
    val enclosureUrl: String,
    val isPlaybackSupportedExpression: String,
    override val playback: List<PlaybackItem>,
    val imageUrl: String,
    val publishDate: String,
    val created: Long,
    val duration: String,
    val show: PlayableShow,
    val fileSize: String,
    val extendedPubDate: String,
    val link: Link = Link(),
    val offsetMs: Long,
    val universalLink: String,
    val shareUrl: String,
    val isExplicit: Boolean,
    val screenIdentifier: String,
    val nextContentId: String?,
    val isSubscribersOnly: Boolean = false,
    val hasVideo: Boolean = false,
) : Playable(), PlayableEpisode {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy parameters; it is
     * computed from id at construction, e.g. id "42" gives "podcast_episodes/42".
     */
    val href = "podcast_episodes/$id"
    override val episodeId = id

    // Matches only podcast streams whose episode id equals this episode's id
    override fun matches(streamIdentifier: StreamIdentifier): Boolean {
        // Reading the model into a local val lets the `is` check smart-cast it before data is
        // read.
        val model = streamIdentifier.model
        return model is PodcastStreamModel && model.data.id == episodeId
    }
}
