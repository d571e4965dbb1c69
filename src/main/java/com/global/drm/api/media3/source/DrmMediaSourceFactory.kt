/*
 * Declares the factory for DRM media sources. Both methods take a content id, a media item, a data
 * source factory and a DrmErrorHandler, which reports token fetch and stream failures.
 */
package com.global.drm.api.media3.source

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.global.drm.api.domain.DrmErrorHandler

interface DrmMediaSourceFactory {
    fun createMediaSource(
        contentId: String,
        mediaItem: MediaItem,
        dataSourceFactory: DataSource.Factory,
        errorHandler: DrmErrorHandler,
    ): MediaSource

    /**
     * Takes the same inputs as createMediaSource but returns an HlsMediaSource.
     */
    fun createHlsMediaSource(
        contentId: String,
        mediaItem: MediaItem,
        dataSourceFactory: DataSource.Factory,
        errorHandler: DrmErrorHandler,
    ): HlsMediaSource
}
