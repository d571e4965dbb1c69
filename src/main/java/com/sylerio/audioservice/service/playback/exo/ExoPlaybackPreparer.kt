/*
 * Builds a music-tuned ExoPlayer on first use and loads each prepare-from-URI request into it. The
 * media source depends on the stream type of lastPrepared(), which is read after the superclass
 * handles the request. Live video goes through an HLS source; catch-up and podcast items use a
 * progressive source over OkHttp with redirect caching; everything else uses the shared buffered
 * factory. After the player is reset and prepared, it seeks to any saved position.
 */
package com.sylerio.audioservice.service.playback.exo

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat

import com.global.core.AppInfoProvider
import com.global.core.analytics.crashlytics.CrashlyticsLogger
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.playback.streams.StreamType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.sylerio.audioservice.service.playback.DefaultPlaybackPreparer
import com.sylerio.audioservice.service.playback.exo.datasource.BufferedDataSourceFactory
import com.sylerio.audioservice.service.playback.exo.datasource.DefaultDataSource
import com.sylerio.audioservice.service.playback.exo.datasource.DefaultOkHttpDataSource
import com.sylerio.audioservice.service.playback.exo.datasource.RedirectCachingDataSource

class ExoPlaybackPreparer(
    val context: Context,
    urlLengthValidator: UrlLengthValidator,
    private val crashlyticsLogger: CrashlyticsLogger
) : DefaultPlaybackPreparer(urlLengthValidator) {

    private val bufferedDataSource = BufferedDataSourceFactory(context)

    /**
     * Built once on first access. Buffering keeps between 5000 and 16000 ms of media ahead, and
     * the allocator trims its memory when the player resets.
     */
    override val player: SimpleExoPlayer by lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()

        // Minimum and maximum buffer in ms
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                5000,
                16000,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .build()

        SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(loadControl)
            .build().apply {
                // Passing false means the player does not manage audio focus itself.
                setAudioAttributes(audioAttributes, false)
                // Network wake mode holds CPU and Wi-Fi locks while playback is active.
                setWakeMode(C.WAKE_MODE_NETWORK)
                // Playback and load errors seen by the analytics listener go to crashlyticsLogger.
                addAnalyticsListener(ErrorListener(crashlyticsLogger))
            }
    }

    override fun onPrepareFromUri(
        uri: Uri,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        super.onPrepareFromUri(uri, playWhenReady, extras)

        val mediaItem: MediaItem = MediaItem.Builder()
            .setUri(uri)
            .setTag(extras)
            .build()

        // Null when nothing was prepared or it has no identifier. A null type falls through to the
        // buffered progressive branch.
        val streamType = lastPrepared()?.streamIdentifier?.streamType

        // Catch-up and podcast items share one source setup.
        val isCatchUp = listOf(StreamType.CATCH_UP, StreamType.PODCAST)
            .contains(streamType)

        val mediaSource: BaseMediaSource = when {
            // The default factory infers the source type from the URI. The cast throws if that URI
            // does not resolve to an HLS source.
            streamType == StreamType.LIVE_VIDEO -> {
                val applicationName = AppInfoProvider(context).getApplicationName()
                val dataSourceFactory =
                    DefaultDataSourceFactory(context, Util.getUserAgent(context, applicationName))
                DefaultMediaSourceFactory(dataSourceFactory)
                    .createMediaSource(mediaItem) as HlsMediaSource
            }
            isCatchUp -> ProgressiveMediaSource.Factory(
                object : DataSource.Factory {
                    // Creates a fresh chain for each call: OkHttp inside DefaultDataSource,
                    // wrapped by redirect caching.
                    override fun createDataSource(): DataSource {
                        return RedirectCachingDataSource(
                            DefaultDataSource(
                                context,
                                DefaultOkHttpDataSource()
                            )
                        )
                    }
                },
                DefaultExtractorsFactory()
            ).setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy())
                .createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(bufferedDataSource, DefaultExtractorsFactory())
                .setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy())
                .createMediaSource(mediaItem)
        }

        // Stopping and clearing first removes the previous item, so only the new source is queued.
        player.stop()
        player.clearMediaItems()
        player.playWhenReady = playWhenReady
        // false keeps the player's position rather than resetting it; an explicit seek follows
        // below.
        player.setMediaSource(mediaSource, false)
        player.prepare()

        // C.POSITION_UNSET marks "no saved position". For example, a saved 30000 becomes
        // seekTo(30000), applied after prepare.
        val position = lastPrepared()?.position ?: C.POSITION_UNSET.toLong()

        if (position != C.POSITION_UNSET.toLong()) {
            player.seekTo(position)
        }
    }

    /**
     * Only prepare-from-URI is advertised, matching the one prepare override here.
     */
    override fun getSupportedPrepareActions() = PlaybackStateCompat.ACTION_PREPARE_FROM_URI

}
