/*
 * Adapts on-demand video identifiers to whichever stream player is attached. Prepare and play
 * convert the identifier to a track, registering its URL first. Pause and resume go straight to
 * the player, and completion or a stream error stops the multiplexer.
 */
package com.global.videos.domain

import android.net.Uri
import com.global.core.player.models.VariableUrlsProvider
import com.global.guacamole.playback.streams.identifiers.OnDemandVideoStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isStreamException
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.PlayerTrack

/**
 * Plays the on-demand video its identifier carries, from the offset asked for. The video's URL is
 * registered under its own URI, which is where the media service's data source looks it up.
 */
class OnDemandVideoPlayerModelImpl(
    private val streamMultiplexer: IStreamMultiplexer,
    private val variableUrlsProvider: VariableUrlsProvider,
) : OnDemandVideoPlayerModel {

    /**
     * Starts as IStreamPlayer.EMPTY and returns to it on detach, so calls made outside attach and
     * detach reach that player rather than a null one.
     */
    private var streamPlayer: IStreamPlayer = IStreamPlayer.EMPTY

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    /**
     * Loads the track at offsetMs, without the play-or-crossfade choice that play makes.
     */
    override fun prepare(identifier: StreamIdentifier, offsetMs: Long) =
        streamPlayer.prepare(identifier.toTrack(), identifier, offsetMs)

    override fun play(identifier: StreamIdentifier, offsetMs: Long) {
        val track = identifier.toTrack()
        if (streamPlayer.isPlaying()) {
            streamPlayer.crossfade(track, identifier, offsetMs)
        } else {
            streamPlayer.play(track, identifier, offsetMs)
        }
    }

    /**
     * currentTimeMs is not used; completion always stops the multiplexer.
     */
    override fun complete(currentTimeMs: Int) = streamMultiplexer.stop()

    override fun resume() = streamPlayer.resume()

    override fun pause() = streamPlayer.pause()

    override fun detach() {
        streamPlayer = IStreamPlayer.EMPTY
    }

    override fun skip(fromNotification: Boolean): Nothing = throw UnsupportedOperationException("OnDemandVideoPlayerModel::skip")

    override fun restart(action: LiveRestartSwitcherAction): Nothing =
        throw UnsupportedOperationException("OnDemandVideoPlayerModel::restart")

    /** Only stream errors stop playback. */
    override fun error(e: Exception) {
        if (e.isStreamException()) streamMultiplexer.stop()
    }

    /**
     * The cast means any identifier other than OnDemandVideoStreamIdentifier throws
     * ClassCastException. The URL is set again on every prepare and every play.
     */
    private fun StreamIdentifier.toTrack(): PlayerTrack {
        val video = this as OnDemandVideoStreamIdentifier
        variableUrlsProvider.set(Uri.parse(video.url), video.url)
        return PlayerTrack.Default(title = video.title, uri = video.url)
    }
}
