package com.global.media_service.impl.player

import android.content.Context
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import com.global.core.device.InstallationIdProvider
import com.global.drm.api.media3.source.DrmMediaSourceFactory
import com.global.guacamole.playback.streams.StreamType
import com.global.media_service.api.util.UserAgentProvider
import com.global.media_service.api.util.isHls
import com.global.media_service.impl.datasources.BufferedDataSourceFactory
import com.global.media_service.impl.datasources.CustomLoadErrorHandlingPolicy
import com.global.media_service.impl.datasources.DefaultDataSourceFactory
import com.global.media_service.impl.datasources.HlsErrorHandlingPolicy
import com.global.media_service.impl.datasources.LiveRestartErrorHandlingPolicy
import com.global.media_service.impl.datasources.utils.isHdUrl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.playback_stack.PlaybackErrorHandler
import org.koin.core.component.KoinComponent
import unnamed.CallbackAdapter
import unnamed.MediaCallbacks
import unnamed.MediaItem
import unnamed.StreamDataSourceFactory
import unnamed.UnauthorizedCallback

/**
 * Picks a media source per StreamType. Every DRM branch needs a non-empty drmContentId and a
 * non-null errorHandler. If either is missing, the non-DRM path is taken even when a content id
 * was passed.
 */
internal class StreamMediaSourceFactory constructor(
    private val context: Context,
    private val hlsMetadataExtractor: HlsMetadataExtractor,
    private val drmMediaSourceFactory: DrmMediaSourceFactory,
    private val defaultDatasourceFactory: DefaultDataSourceFactory,
    private val installationIdProvider: InstallationIdProvider,
    private val userAgentProvider: UserAgentProvider
) : KoinComponent {

    /**
     * Created once and reused by every create call on this instance.
     */
    private val bufferedDataSourceFactory = BufferedDataSourceFactory(context)

    /**
     * errorHandler may be null. The non-DRM load error policies receive it as it is.
     */
    fun create(
        mediaItem: MediaItem,
        streamType: StreamType,
        drmContentId: String? = null,
        errorHandler: PlaybackErrorHandler? = null
    ): MediaSource {
        val playerDataSourceFactory = bufferedDataSourceFactory
        val drmFactory = drmMediaSourceFactory

        return when (streamType) {
            // Catch-up and podcast items choose between HLS and progressive from the item itself.
            // Progressive ones load through a StreamDataSourceFactory built per call, not the
            // shared buffered factory.
            StreamType.CATCH_UP, StreamType.PODCAST -> {
                if (mediaItem.isHls()) {
                    buildHlsMediaSource(
                        mediaItem,
                        drmContentId,
                        errorHandler
                    )
                } else {
                    val installationIdStreamDataSourceFactory = StreamDataSourceFactory(this, 0)
                    if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
                        drmFactory.createMediaSource(
                            drmContentId,
                            mediaItem,
                            installationIdStreamDataSourceFactory,
                            errorHandler
                        )
                    } else {
                        val imaMediaSourceFactory = DefaultExtractorsFactory()
                        val pmFactory = ProgressiveMediaSource.Factory(
                            installationIdStreamDataSourceFactory,
                            imaMediaSourceFactory
                        )
                        pmFactory.setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy(errorHandler))
                        pmFactory.createMediaSource(mediaItem)
                    }
                }
            }

            // Live restart never checks isHls and is always built as HLS. The HD flag is derived
            // from the item's URL string.
            StreamType.LIVE_RESTART -> {
                val mediaCallbacks =
                    MediaCallbacks(this, isHdUrl(mediaItem.f.a.toString()))
                if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
                    drmFactory.createHlsMediaSource(
                        drmContentId,
                        mediaItem,
                        mediaCallbacks,
                        errorHandler
                    )
                } else {
                    // Uses the live-restart policy rather than the HlsErrorHandlingPolicy used for
                    // other HLS streams.
                    val hlsErrorHandlingPolicy =
                        LiveRestartErrorHandlingPolicy(errorHandler, UnauthorizedCallback(19))
                    val hf = HlsMediaSource.Factory(
                        CallbackAdapter(28, mediaCallbacks)
                    )
                    hf.setLoadErrorHandlingPolicy(hlsErrorHandlingPolicy)
                    hf.createMediaSource(mediaItem)
                }
            }

            StreamType.LIVE -> {
                if (mediaItem.isHls()) {
                    buildHlsMediaSource(
                        mediaItem,
                        drmContentId,
                        errorHandler
                    )
                } else {
                    // Non-HLS live streams read through the shared buffered data source factory.
                    val imaMediaSourceFactory = DefaultExtractorsFactory()
                    val pmFactory = ProgressiveMediaSource.Factory(
                        playerDataSourceFactory,
                        imaMediaSourceFactory
                    )
                    pmFactory.setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy(errorHandler))
                    pmFactory.createMediaSource(mediaItem)
                }
            }

            // These types are always built as progressive sources, whatever the URL format.
            StreamType.MYRADIO, StreamType.PLAYLIST, StreamType.ON_DEMAND_VIDEO, StreamType.NONE -> {
                val imaMediaSourceFactory = DefaultExtractorsFactory()
                val pmFactory = ProgressiveMediaSource.Factory(
                    playerDataSourceFactory,
                    imaMediaSourceFactory
                )
                pmFactory.setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy(errorHandler))
                pmFactory.createMediaSource(mediaItem)
            }

            // Video uses a plain HTTP data source carrying the user agent and lets
            // DefaultMediaSourceFactory choose the source type. There is no DRM and no custom load
            // error policy.
            StreamType.LIVE_VIDEO -> {
                val userAgent = userAgentProvider.getUserAgent()
                val httpDataSourceFactory = DefaultHttpDataSource.Factory().also {
                    it.setUserAgent(userAgent)
                }
                val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                return mediaSourceFactory.createMediaSource(mediaItem)
            }
        }
    }

    /**
     * Shared by catch-up, podcast and live HLS items. It applies the same DRM condition as create.
     */
    private fun buildHlsMediaSource(
        mediaItem: MediaItem,
        drmContentId: String?,
        errorHandler: PlaybackErrorHandler?
    ): MediaSource {
        val installationIdStreamDataSourceFactory = StreamDataSourceFactory(this, 1)
        return if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
            drmMediaSourceFactory.createHlsMediaSource(
                drmContentId,
                mediaItem,
                installationIdStreamDataSourceFactory,
                errorHandler
            )
        } else {
            val pmFactory = HlsMediaSource.Factory(
                CallbackAdapter(29, installationIdStreamDataSourceFactory)
            )
            pmFactory.setLoadErrorHandlingPolicy(HlsErrorHandlingPolicy(errorHandler))
            return pmFactory.createMediaSource(mediaItem)
        }
    }
}
