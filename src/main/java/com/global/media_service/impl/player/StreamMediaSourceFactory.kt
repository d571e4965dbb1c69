/*
 * Builds a Media3 MediaSource for an item according to its stream type. Each branch picks a data
 * source factory: the shared buffered one, a per-call one, or a plain HTTP one using the app user
 * agent. The per-call factory creates LiveRestartDataSources that carry an auth generator and
 * forward responses to the HLS metadata extractor. The branch then either hands that factory to
 * the DRM factory or builds an HLS, progressive or default source with a matching load error
 * policy. The DRM path is used only when a non-empty content id and an error handler are both
 * supplied.
 */
package com.global.media_service.impl.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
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
import com.global.media_service.impl.datasources.LiveRestartDataSource
import com.global.media_service.impl.datasources.LiveRestartErrorHandlingPolicy
import com.global.media_service.impl.datasources.utils.isHdUrl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.playback_stack.PlaybackErrorHandler
import com.global.media_service.impl.utils.HdAuthGenerator
import com.global.logger.api.android_logger.Logger
import org.koin.core.component.KoinComponent

internal class StreamMediaSourceFactory constructor(
    private val context: Context,
    private val hlsMetadataExtractor: HlsMetadataExtractor,
    private val drmMediaSourceFactory: DrmMediaSourceFactory,
    private val defaultDatasourceFactory: DefaultDataSourceFactory,
    private val installationIdProvider: InstallationIdProvider,
    private val userAgentProvider: UserAgentProvider
) : KoinComponent {

    /**
     * Created once per instance and shared by live progressive sources and the MYRADIO, PLAYLIST,
     * ON_DEMAND_VIDEO and NONE types.
     */
    private val bufferedDataSourceFactory = BufferedDataSourceFactory(context)

    /**
     * Both optional arguments default to null; when either is missing the DRM path is skipped and
     * the null handler is passed on to the error policies.
     */
    fun create(
        mediaItem: MediaItem,
        streamType: StreamType,
        drmContentId: String? = null,
        errorHandler: PlaybackErrorHandler? = null
    ): MediaSource {
        val playerDataSourceFactory = bufferedDataSourceFactory
        val drmFactory = drmMediaSourceFactory

        // The when is used as the return value, so it must cover every StreamType; adding a type
        // requires a new branch here.
        return when (streamType) {
            // Catch-up and podcast items choose between HLS and progressive from the item itself.
            // Progressive ones load through a StreamDataSourceFactory built per call, not the
            // shared buffered factory: a downloaded file from the device, a URL over HTTP.
            StreamType.CATCH_UP, StreamType.PODCAST -> {
                if (mediaItem.isHls()) {
                    buildHlsMediaSource(
                        mediaItem,
                        drmContentId,
                        errorHandler
                    )
                } else {
                    // Here the per-call factory is the upstream of DefaultDataSource.Factory,
                    // whereas the HLS branch of the same case uses it unwrapped.
                    val installationIdStreamDataSourceFactory = DefaultDataSource.Factory(context, installationIdDataSourceFactory())
                    // An empty content id counts as no DRM: with drmContentId "" and a handler
                    // present, the item still takes the plain progressive path.
                    if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
                        drmFactory.createMediaSource(
                            drmContentId,
                            mediaItem,
                            installationIdStreamDataSourceFactory,
                            errorHandler
                        )
                    } else {
                        // Default extractors let the progressive source detect the container from
                        // the stream bytes.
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

            StreamType.LIVE_RESTART -> {
                // The HD check reads the URI from the item's request metadata; if none is set,
                // Kotlin's null.toString() makes it test the string "null".
                val mediaCallbacks =
                    liveRestartDataSourceFactory(isHdUrl(mediaItem.requestMetadata.mediaUri.toString()))
                // Live restart never checks isHls; with or without DRM it always builds an HLS
                // source over the live restart data sources.
                if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
                    drmFactory.createHlsMediaSource(
                        drmContentId,
                        mediaItem,
                        mediaCallbacks,
                        errorHandler
                    )
                } else {
                    // The lambda only writes a warning; when it runs, and whether a retry follows,
                    // is decided inside LiveRestartErrorHandlingPolicy.
                    val hlsErrorHandlingPolicy =
                        LiveRestartErrorHandlingPolicy(errorHandler) {
                            logger.w("Live restart stream refused as unauthorised, retrying")
                        }
                    val hf = HlsMediaSource.Factory(mediaCallbacks)
                    hf.setLoadErrorHandlingPolicy(hlsErrorHandlingPolicy)
                    hf.createMediaSource(mediaItem)
                }
            }

            StreamType.LIVE -> {
                // Non-HLS live uses the shared buffered factory instead, so no auth generator is
                // attached and no responses reach the metadata extractor.
                if (mediaItem.isHls()) {
                    buildHlsMediaSource(
                        mediaItem,
                        drmContentId,
                        errorHandler
                    )
                } else {
                    val imaMediaSourceFactory = DefaultExtractorsFactory()
                    val pmFactory = ProgressiveMediaSource.Factory(
                        playerDataSourceFactory,
                        imaMediaSourceFactory
                    )
                    pmFactory.setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy(errorHandler))
                    pmFactory.createMediaSource(mediaItem)
                }
            }

            // These types ignore drmContentId and never check isHls; they always load
            // progressively through the shared buffered factory.
            StreamType.MYRADIO, StreamType.PLAYLIST, StreamType.ON_DEMAND_VIDEO, StreamType.NONE -> {
                val imaMediaSourceFactory = DefaultExtractorsFactory()
                val pmFactory = ProgressiveMediaSource.Factory(
                    playerDataSourceFactory,
                    imaMediaSourceFactory
                )
                pmFactory.setLoadErrorHandlingPolicy(CustomLoadErrorHandlingPolicy(errorHandler))
                pmFactory.createMediaSource(mediaItem)
            }

            StreamType.LIVE_VIDEO -> {
                // Live video ignores drmContentId and errorHandler; DefaultMediaSourceFactory
                // picks the source type from the item's URI or MIME type.
                val userAgent = userAgentProvider.userAgent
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
     * Each data source gets its own auth generator; the responses it reads are handed to the HLS
     * metadata extractor.
     */
    private fun installationIdDataSourceFactory() = DataSource.Factory {
        // Media3 calls this lambda whenever it needs a data source, so one media source can create
        // several, each with its own listener.
        LiveRestartDataSource(userAgentProvider.userAgent, HdAuthGenerator(installationIdProvider)).apply {
            onNewResponseListener = { response -> hlsMetadataExtractor.onNewResponse(response) }
        }
    }

    /**
     * Like installationIdDataSourceFactory, but for HD live restart streams every open sends a
     * fresh auth cookie.
     */
    private fun liveRestartDataSourceFactory(isHdStream: Boolean) = DataSource.Factory {
        LiveRestartDataSource(userAgentProvider.userAgent, HdAuthGenerator(installationIdProvider), isHdStream).apply {
            onNewResponseListener = { response -> hlsMetadataExtractor.onNewResponse(response) }
        }
    }

    private companion object {
        /**
         * Used by the live restart error policy callback, which runs outside any instance-specific
         * logger.
         */
        val logger = Logger.create(StreamMediaSourceFactory::class.java)
    }

    private fun buildHlsMediaSource(
        mediaItem: MediaItem,
        drmContentId: String?,
        errorHandler: PlaybackErrorHandler?
    ): MediaSource {
        // The factory is used unwrapped, so every playlist and segment load goes through
        // LiveRestartDataSource and its responses reach the metadata extractor.
        val installationIdStreamDataSourceFactory = installationIdDataSourceFactory()
        return if (drmContentId != null && drmContentId.isNotEmpty() && errorHandler != null) {
            drmMediaSourceFactory.createHlsMediaSource(
                drmContentId,
                mediaItem,
                installationIdStreamDataSourceFactory,
                errorHandler
            )
        } else {
            val pmFactory = HlsMediaSource.Factory(installationIdStreamDataSourceFactory)
            pmFactory.setLoadErrorHandlingPolicy(HlsErrorHandlingPolicy(errorHandler))
            return pmFactory.createMediaSource(mediaItem)
        }
    }
}
