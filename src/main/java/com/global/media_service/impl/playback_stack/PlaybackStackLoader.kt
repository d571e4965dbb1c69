package com.global.media_service.impl.playback_stack

import android.content.Context
import androidx.core.content.ContextCompat
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.PredefinedMessage
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.isSeekable
import com.global.logger.api.android_logger.Logger
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.media_service.impl.player.LiveRestartSeeker
import com.global.media_service.impl.player.StreamMediaSourceFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.Executor

/**
 * Plays the first source of a [PlaybackStack] and falls back to the next one each time a source
 * fails for good: an HTTP client error, or a DRM licence or stream failure. Server errors are
 * retried on the same source. When no source is left, a generic error is posted.
 */
class PlaybackStackLoader internal constructor(
    context: Context,
    private val stack: PlaybackStack,
    private val exoPlayerWrapper: ExoPlayerWrapper,
    private val streamType: StreamType,
    private val startPositionMs: Long,
    private val initialCarOffset: Long,
    private val streamMediaSourceFactory: StreamMediaSourceFactory,
    private val messageBus: IMessageBus,
    private val liveRestartSeeker: LiveRestartSeeker,
) : PlaybackErrorHandler {

    /**
     * Errors are reported on the loading thread; the player is driven on the main thread.
     */
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)

    private var index = -1
    private var stopped = false

    fun start() {
        if (streamType == StreamType.LIVE) {
            exoPlayerWrapper.liveStreamCarOffset = initialCarOffset
        }
        loadNext()
    }

    fun stop() {
        stopped = true
        liveRestartSeeker.clear()
    }

    private fun loadNext() {
        if (stopped) return
        index++
        val entry = stack.entries.getOrNull(index)
        if (entry == null) {
            logger.e("No playable source left in the stack of ${stack.entries.size}")
            messageBus.postMessage(PredefinedMessage.GenericError)
            return
        }
        val exoPlayer = exoPlayerWrapper.exoPlayer
        val source = streamMediaSourceFactory.create(entry.mediaItem, streamType, entry.drmContentId, this)
        logger.d("Stack source ${index + 1}/${stack.entries.size}: ${entry.mediaItem.localConfiguration?.uri}")
        when {
            streamType == StreamType.LIVE_RESTART -> liveRestartSeeker.load(exoPlayer, source, startPositionMs)
            streamType.isSeekable && startPositionMs > 0 -> exoPlayer.setMediaSource(source, startPositionMs)
            else -> exoPlayer.setMediaSource(source)
        }
        // The first source is prepared by the session; a fallback replaces a failed one.
        if (index > 0) exoPlayer.prepare()
    }

    private fun fallBack() {
        mainExecutor.execute { loadNext() }
    }

    /**
     * @return whether the failed load may be retried on the same source.
     */
    override fun handleHttpError(responseCode: Int): Boolean {
        if (responseCode in HttpURLConnection.HTTP_BAD_REQUEST until HttpURLConnection.HTTP_INTERNAL_ERROR) {
            fallBack()
            return false
        }
        return true
    }

    override fun handleDrmTokenFetchFailure(exception: IOException): Boolean {
        logger.w("DRM licence failed, trying the next source", exception)
        fallBack()
        return true
    }

    override fun handleDrmStreamFailure(exception: IOException): Boolean {
        logger.w("DRM stream failed, trying the next source", exception)
        fallBack()
        return true
    }

    private companion object {
        val logger = Logger.create(PlaybackStackLoader::class.java)
    }
}
