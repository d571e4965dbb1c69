/*
 * Builds a DataSource.Factory for one content id and URL by passing the upstream factory, both
 * identifiers and this factory, with its interactorFactory, to DrmDataSourceProvider.
 */
package com.global.drm.media3.datasource

import androidx.media3.datasource.DataSource

class DrmDataSourceFactory(
    val interactorFactory: (contentId: String, contentUrl: String) -> DrmDataSourceInteractor,
) {
    fun create(
        contentId: String,
        contentUrl: String,
        upstreamFactory: DataSource.Factory,
    ): DataSource.Factory = DrmDataSourceProvider(
        upstreamFactory = upstreamFactory,
        drmDataSourceFactory = this,
        contentUrl = contentUrl,
        contentId = contentId,
    )
}
