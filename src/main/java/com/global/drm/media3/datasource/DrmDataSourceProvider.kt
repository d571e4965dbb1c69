package com.global.drm.media3.datasource

import androidx.media3.datasource.DataSource

/**
 * Creates the DRM data sources of one stream. They share one interactor, so a token fetched for
 * one request is reused by the next.
 */
internal class DrmDataSourceProvider(
    private val upstreamFactory: DataSource.Factory,
    private val drmDataSourceFactory: DrmDataSourceFactory,
    private val contentUrl: String,
    private val contentId: String,
) : DataSource.Factory {

    private val interactor by lazy { drmDataSourceFactory.interactorFactory(contentId, contentUrl) }

    override fun createDataSource(): DataSource = DrmDataSource(upstreamFactory.createDataSource(), interactor)
}
