/*
 * Creates data sources that can read from per-URI track buffers: each UniversalDataSource gets the
 * context and findBuffer as its buffer lookup. clear stops every registered TrackBufferer and
 * empties the map.
 */
package com.global.media_service.impl.datasources

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import com.global.media_service.impl.datasources.utils.TrackBuffer
import com.global.media_service.impl.datasources.utils.TrackBufferer

class BufferedDataSourceFactory(private val context: Context) : DataSource.Factory {
    private val bufferedMediaSourceMap = mutableMapOf<Uri, TrackBufferer>()

    fun clear() {
        bufferedMediaSourceMap.values.forEach { it.stop() }

        bufferedMediaSourceMap.clear()
    }

    /**
     * Returns null when no TrackBufferer is registered for the URI.
     */
    private fun findBuffer(uri: Uri): TrackBuffer? = bufferedMediaSourceMap[uri]?.getBuffer()

    override fun createDataSource(): DataSource =
        UniversalDataSource(context, ::findBuffer)
}
