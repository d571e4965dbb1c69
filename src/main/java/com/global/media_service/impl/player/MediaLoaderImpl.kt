/*
 * Turns a media item into playback by unpacking AudioPlayerData from its request-metadata extras.
 * A single track becomes one media source on the wrapped ExoPlayer. A stack of items is handed to
 * a new PlaybackStackLoader. Both paths first stop and drop any earlier stack loader and clear the
 * live-restart seeker, so only one stack loader is ever held.
 */
package com.global.media_service.impl.player

import android.content.Context
import android.os.Bundle
import com.global.analytics.api.AnalyticsLogger
import com.global.core.player.AudioPlayerData
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isSeekable
import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.playback.PlayBundle
import com.global.media_service.api.player.MediaLoader
import com.global.media_service.impl.playback_stack.PlaybackStackLoader
import com.global.media_service.impl.playback_stack.PlaybackStackLoaderFactory
import com.global.playback.api.streams.PlayerTrack
import androidx.media3.common.MediaItem

internal class MediaLoaderImpl(
    private val context: Context,
    private val analyticsLogger: AnalyticsLogger,
    private val streamMediaSourceFactory: StreamMediaSourceFactory,
    private val stackLoaderFactory: PlaybackStackLoaderFactory,
    private val liveRestartSeeker: LiveRestartSeeker,
    private val exoPlayerWrapper: ExoPlayerWrapper,
    private val unpackBundle: (Bundle?) -> AudioPlayerData? = {
        PlayBundle.unpack(it)
    }
): MediaLoader {

    private val logger = Logger.create(MediaLoaderImpl::class.java)
    private var stackLoader: PlaybackStackLoader? = null

    override fun load(mediaItem: MediaItem, startPositionMs: Long) {
        val metadataBundle = mediaItem.requestMetadata.extras
        val audioPlayerData = unpackBundle(metadataBundle)
        // Returning here skips the stop below, so an earlier stack loader keeps running when the
        // data can't be unpacked.
        when (audioPlayerData) {
            null -> {
                logger.e("Unknown stream type, could not create media source.")
                val exception = Exception("Unknown stream type, could not create media source.")
                analyticsLogger.logException(exception)
                return
            }
        }
        // Stopped before being replaced; otherwise an old loader could keep driving the shared
        // player alongside the new one.
        stackLoader?.stop()
        stackLoader = null
        when (val track = audioPlayerData.track) {
            is PlayerTrack.Default -> {
                val streamType = audioPlayerData.streamIdentifier.streamType
                val carOffset = audioPlayerData.position
                val exoPlayer = exoPlayerWrapper.exoPlayer
                if (streamType == StreamType.LIVE) {
                    // The offset is stored only for LIVE streams; other types leave the wrapper's
                    // previous value in place.
                    exoPlayerWrapper.liveStreamCarOffset = carOffset
                }
                // A start position applies only to seekable types and only when positive. For
                // example, startPositionMs 0 falls through to setMediaSource(source) without a
                // position.
                val isStartPositionConfigured = streamType.isSeekable && startPositionMs > 0
                val source = streamMediaSourceFactory.create(mediaItem, streamType)
                // Cleared before the new source is loaded, so seeker state from an earlier item
                // can't act on this one.
                liveRestartSeeker.clear()
                logger.d(
                    "SET MEDIA SOURCE: ${streamType.name}\n" +
                            "  |___uri: ${source.mediaItem.localConfiguration!!.uri}\n" +
                            "  |___source: ${source::class.java.simpleName}\n" +
                            "  |___startPositionMs: ${if (isStartPositionConfigured) startPositionMs else "N/A"}\n"
                )
                // LIVE_RESTART is checked first, so its start position always goes to the seeker,
                // never to setMediaSource.
                when {
                    streamType == StreamType.LIVE_RESTART ->
                        liveRestartSeeker.load(exoPlayer, source, startPositionMs)
                    isStartPositionConfigured -> exoPlayer.setMediaSource(source, startPositionMs)
                    else -> exoPlayer.setMediaSource(source)
                }
            }
            is PlayerTrack.Stack -> {
                val stack = track.items
                liveRestartSeeker.clear()
                // The loader gets the same wrapper and seeker and is started right away through
                // apply. It is kept so the next load can stop it.
                stackLoader = stackLoaderFactory.create(
                    context = context,
                    baseMediaItem = mediaItem,
                    playbackItems = stack,
                    streamType = audioPlayerData.streamIdentifier.streamType,
                    exoPlayerWrapper = exoPlayerWrapper,
                    startPositionMs = startPositionMs,
                    initialCarOffset = audioPlayerData.position,
                    liveRestartSeeker = liveRestartSeeker
                ).apply { start() }
            }
        }
    }
}
