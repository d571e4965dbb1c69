package com.global.playlists.models

import android.net.Uri
import com.global.core.player.models.VariableUrlsProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.streams.isStreamException
import com.global.logger.api.android_logger.Logger
import com.global.playback.api.LiveRestartSwitcherAction
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.PlayerTrack
import com.global.playlists.data.ApiFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Plays a playlist's continuous stream: the stream URL comes from the playlist's service details
 * and gets the in-stream ads parameters before it is played.
 */
internal class PlaylistPlayerModelImpl(
    private val apiFactory: ApiFactory,
    private val adsCoordinator: InAudioStreamAdsCoordinator,
    private val variableUrls: VariableUrlsProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val schedulers: SchedulerProvider,
) : PlaylistPlayerModel {

    /** play and prepare need attach first; before it the error is only logged. */
    private lateinit var streamPlayer: IStreamPlayer

    private val disposables = CompositeDisposable()

    override fun attach(streamPlayer: IStreamPlayer) {
        this.streamPlayer = streamPlayer
    }

    override fun prepare(identifier: StreamIdentifier, offsetMs: Long) = start(identifier, autoPlay = false)

    override fun play(identifier: StreamIdentifier, offsetMs: Long) = start(identifier, autoPlay = true)

    private fun start(identifier: StreamIdentifier, autoPlay: Boolean) {
        val streamModel = identifier.model as PlaylistStreamModel
        apiFactory.playlistsApi.playlist(streamModel.playlistHref)
            .firstOrError()
            .flatMap { service -> adsCoordinator.decorateUrl(service.features?.radio?.streamUrl.orEmpty()) }
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe({ url ->
                variableUrls.set(Uri.parse(url), url)
                val track = PlayerTrack.Default(streamModel.data.title, url)
                when {
                    !autoPlay -> streamPlayer.prepare(track, identifier, 0)
                    // Another stream is playing: crossfade into the playlist instead of cutting it.
                    streamPlayer.isPlaying() -> streamPlayer.crossfade(track, identifier)
                    else -> streamPlayer.play(track, identifier)
                }
            }, { logger.e("Unable to start playlist ${streamModel.playlistHref}", it) })
            .addTo(disposables)
    }

    override fun complete(currentTimeMs: Int) {
        streamMultiplexer.stopAudio()
    }

    override fun resume() {
        streamPlayer.resume()
    }

    override fun pause() {
        streamPlayer.pause()
    }

    override fun detach() {
        disposables.clear()
    }

    /** A playlist is one continuous stream: there is nothing to skip to or restart. */
    override fun skip(fromNotification: Boolean) = Unit

    override fun restart(action: LiveRestartSwitcherAction) = Unit

    /** Stream errors stop playback; other errors are left to the player. */
    override fun error(e: Exception) {
        if (e.isStreamException()) streamMultiplexer.stop()
    }

    companion object {
        private val logger = Logger.create(PlaylistPlayerModelImpl::class)
    }
}
