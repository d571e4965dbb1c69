package com.global.videos.domain

import android.net.Uri
import com.global.core.player.models.VariableUrlsProvider
import com.global.guacamole.playback.streams.identifiers.LiveVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isStreamException
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.PlayerTrack

/**
 * Plays the live video stream its identifier carries; a live video is stopped, never paused. The
 * stream's URL is registered under its own URI, which is where the media service's data source
 * looks it up.
 */
class LiveVideoPlayerModelImpl(
    private val streamMultiplexer: IStreamMultiplexer,
    private val variableUrlsProvider: VariableUrlsProvider,
) : LiveVideoPlayerModel {

    private var streamPlayer: IStreamPlayer = IStreamPlayer.EMPTY

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    override fun play(identifier: StreamIdentifier, offsetMs: Long) {
        val video = identifier as LiveVideoStreamIdentifier
        variableUrlsProvider.set(Uri.parse(video.model), video.model)
        val track = PlayerTrack.Default(title = video.title, uri = video.model)
        // A new live video crossfades over what is playing instead of stopping it first.
        if (streamPlayer.isPlaying()) streamPlayer.crossfade(track, identifier) else streamPlayer.play(track, identifier)
    }

    override fun complete(currentTimeMs: Int) = streamMultiplexer.stop()

    override fun resume(): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::resume")

    override fun pause(): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::pause")

    override fun detach() {
        streamPlayer = IStreamPlayer.EMPTY
    }

    override fun skip(fromNotification: Boolean): Nothing = throw UnsupportedOperationException("LiveVideoPlayerModel::skip")

    override fun restart(action: LiveRestartSwitcherAction): Nothing =
        throw UnsupportedOperationException("LiveVideoPlayerModel::restart")

    /** Only stream errors stop playback. */
    override fun error(e: Exception) {
        if (e.isStreamException()) streamMultiplexer.stop()
    }
}
