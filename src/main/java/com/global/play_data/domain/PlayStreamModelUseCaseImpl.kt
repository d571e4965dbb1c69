/*
 * Sends a stream model to the multiplexer play method that matches its subtype: catch-up, playlist
 * or podcast.
 */
package com.global.play_data.domain

import com.global.core.analytics.data.Subplatform
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamModel
import com.global.playback.api.streams.IStreamMultiplexer

class PlayStreamModelUseCaseImpl(
    private val streamMultiplexer: IStreamMultiplexer,
) : PlayStreamModelUseCase {
    override fun invoke(streamModel: StreamModel, subplatform: Subplatform) {
        // A StreamModel that is none of these three subtypes matches no branch, so nothing is
        // played and no error is raised.
        when (streamModel) {
            is CatchUpStreamModel -> streamMultiplexer.playCatchUp(streamModel, subplatform)

            is PlaylistStreamModel -> streamMultiplexer.playPlaylist(streamModel, subplatform)

            is PodcastStreamModel -> streamMultiplexer.playPodcast(streamModel, subplatform)
        }
    }
}
