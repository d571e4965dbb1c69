/*
 * Helpers that read the origin and episode id from podcast or catch-up models behind a stream
 * identifier, plus an analytics label for the origin.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

/**
 * Any other model type gives a null origin, so it never counts as downloaded.
 */
val StreamIdentifier.isDownloaded: Boolean
    get() {
        val streamModel = model
        val audioPlaybackOrigin = (streamModel as? PodcastStreamModel)?.audioPlaybackOrigin
            ?: (streamModel as? CatchUpStreamModel)?.audioPlaybackOrigin
        return audioPlaybackOrigin == AudioPlaybackOrigin.LOCAL
    }

/**
 * Other model types give a null id, which never equals episodeId.
 */
fun StreamIdentifier.isStreamPlayingEpisode(episodeId: String): Boolean {
    val streamModel = model
    val itemId = (streamModel as? PodcastStreamModel)?.model?.id
        ?: (streamModel as? CatchUpStreamModel)?.model?.id
    return itemId == episodeId
}

fun AudioPlaybackOrigin.toAnalyticsString(): String {
    return when (this) {
        AudioPlaybackOrigin.REMOTE -> "remote"
        AudioPlaybackOrigin.LOCAL -> "local"
    }
}
