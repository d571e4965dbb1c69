/*
 * Builds Media3 media sources that load through a DRM-aware data source factory and send load
 * errors to a caller-supplied DRM error handler. Each method reads the item's URI and asks the
 * injected DrmDataSourceFactory for a factory bound to the content ID and URL. It then wraps the
 * handler in a DrmLoadErrorHandlingPolicy and builds either an HLS or a progressive source from
 * both.
 */
package com.global.drm.media3.source

import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.global.drm.api.domain.DrmErrorHandler
import com.global.drm.api.media3.source.DrmMediaSourceFactory
import com.global.drm.media3.datasource.DrmDataSourceFactory
import com.global.drm.media3.upstream.DrmLoadErrorHandlingPolicy
import org.koin.core.component.KoinComponent

@UnstableApi
class DrmMediaSourceFactoryImpl(
    private val dataSourceFactory: DrmDataSourceFactory
) : DrmMediaSourceFactory, KoinComponent {

    override fun createHlsMediaSource(
        contentId: String,
        mediaItem: MediaItem,
        upstreamFactory: DataSource.Factory,
        errorHandler: DrmErrorHandler
    ): HlsMediaSource {
        // requireNotNull throws IllegalArgumentException when the item has no local configuration,
        // so nothing is created for an item without a URI.
        val url = requireNotNull(mediaItem.localConfiguration).uri.toString()
        val drmFactory = dataSourceFactory.create(contentId, url, upstreamFactory)
        // A new policy per source keeps its retry flag separate from every other source's.
        val loadErrorHandlingPolicy = DrmLoadErrorHandlingPolicy(errorHandler)

        return HlsMediaSource
            .Factory(drmFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(mediaItem)
    }

    override fun createMediaSource(
        contentId: String,
        mediaItem: MediaItem,
        upstreamFactory: DataSource.Factory,
        errorHandler: DrmErrorHandler
    ): MediaSource {
        val url = requireNotNull(mediaItem.localConfiguration).uri.toString()
        val drmFactory = dataSourceFactory.create(contentId, url, upstreamFactory)
        val loadErrorHandlingPolicy = DrmLoadErrorHandlingPolicy(errorHandler)
        // Same pipeline as the HLS method, but it builds a progressive source.
        return ProgressiveMediaSource
            .Factory(drmFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .createMediaSource(mediaItem)
    }
}
