/*
 * Plays a bundled blank video as content through ExoPlayer, with an IMA ad tag attached, in a
 * given PlayerView. init builds a fresh ads loader, data source and player, maps the parameters to
 * an ad-tag URL, and starts playback. reset tears down the player but keeps the loader and the
 * content position for the next init, while release frees both. Two listeners forward IMA ad
 * events and player state changes to the AdPlaybackEventListener passed to init.
 */
package com.global.ads.startup.views.exoplayer.player

import android.content.Context
import android.net.Uri
import com.global.ads.startup.views.exoplayer.model.ImaParameters
import com.global.core.AppInfoProvider
import com.global.guacamole.types.Logger
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class PlayerManager(context: Context) {
    private val urlMapper = ImaParametersToUrlMapper()
    private var player: SimpleExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null
    /**
     * Saved by reset and used by the next init to seek back; it is 0 on first use.
     */
    private var contentPosition = 0L

    fun init(
        context: Context,
        playerView: PlayerView,
        imaParameters: ImaParameters,
        eventListener: AdPlaybackEventListener
    ) {
        // Invalid parameters report onError and return before any player exists, which also keeps
        // the mapper below from throwing.
        if (!imaParameters.isValid()) {
            LOG.w("Invalid params received!")
            eventListener.onError()
            return
        }

        // Any loader from an earlier init is released before a new one replaces it.
        adsLoader?.release()
        adsLoader = ImaAdsLoader.Builder(context)
            .setAdEventListener(AdEventListener(eventListener))
            .build()

        val applicationName = AppInfoProvider(context).applicationName
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, applicationName))
        // The provider lambda reads the adsLoader field when it is called, so it returns whichever
        // loader is current at that time.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(playerView)

        player = SimpleExoPlayer
            .Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
            .apply {
                addListener(ExoEventListener(eventListener))
            }

        playerView.player = player
        // The loader must be attached to the player before the prepare call below, as ImaAdsLoader
        // requires.
        adsLoader?.setPlayer(player)

        val contentUri = Uri.parse(ASSET_URL)
        val adTagUri = Uri.parse(urlMapper.map(imaParameters).toString())
        val mediaItem = MediaItem
            .Builder()
            .setUri(contentUri)
            .setAdTagUri(adTagUri)
            .build()

        player?.let {
            it.setMediaItem(mediaItem)
            it.prepare()
            // Seeking after prepare restores the position saved by reset; on the first init this
            // position is 0.
            it.seekTo(contentPosition)
            it.playWhenReady = true
        }
    }

    fun reset() {
        player?.let {
            // The content position is read before release, because a released player can no longer
            // report it; the loader stays alive but is detached.
            contentPosition = it.contentPosition
            it.release()
            player = null
            adsLoader?.setPlayer(null)
        }
    }

    fun release() {
        player?.let {
            it.release()
            player = null
        }

        adsLoader?.release()
    }

    private inner class AdEventListener(private val eventListener: AdPlaybackEventListener) : com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener {
        override fun onAdEvent(event: AdEvent) {
            if (event == null) {
                return
            }

            if (event.type == AdEvent.AdEventType.AD_PROGRESS) {
                val seconds = player?.let {
                    // currentPosition is in milliseconds and is truncated to whole seconds, so
                    // 4500 ms gives 4; with no player the value is 0.
                    it.currentPosition.toInt() / 1000
                } ?: 0
                val progress = seconds / event.ad!!.duration

                LOG.d("Ad Progress: $progress")
                // The ad duration, in seconds, is truncated to an Int for the listener, so 15.6
                // becomes 15.
                eventListener.onProgress(seconds, event.ad!!.duration.toInt())
            }

            if (event.type == AdEvent.AdEventType.STARTED) {
                LOG.d("Ad Started")
                eventListener.onPlaybackStarted()
            }

            if (event.type == AdEvent.AdEventType.COMPLETED) {
                LOG.d("Ad completed")
            }
        }
    }

    private class ExoEventListener(private val eventListener: AdPlaybackEventListener) : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            LOG.d("onPlayerError error - $error")
            eventListener.onError()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            LOG.d("onPlayerStateChanged - playWhenReady=$playWhenReady, playbackState=${resolvePlaybackState(playbackState)}")
            // Only the ended state is forwarded; other states are just logged.
            if (playbackState == Player.STATE_ENDED) {
                eventListener.onPlaybackFinished()
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            LOG.d("onPlaybackParametersChanged - playbackParameters=$playbackParameters")
        }

        private fun resolvePlaybackState(state: Int) = when (state) {
            Player.STATE_READY -> "READY($state)"
            Player.STATE_ENDED -> "ENDED($state)"
            Player.STATE_BUFFERING -> "BUFFERING($state)"
            Player.STATE_IDLE -> "IDLE($state)"
            else -> "UNKNOWN($state)"
        }
    }

    private companion object {
        const val ASSET_URL = "asset:///blank_video.m4v"
        val LOG: Logger = Logger.FACTORY.create("ADV-", PlayerManager::class)
    }
}
