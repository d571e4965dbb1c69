/*
 * Wraps the media3 DefaultDataSource, which picks a source by URI scheme and uses baseDataSource
 * for the rest, and forwards every call to it. A failed open closes the wrapped source before
 * rethrowing, and response headers are always reported as empty.
 */
package com.global.media_service.impl.datasources

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import java.io.IOException

class DefaultDataSource(context: Context, baseDataSource: DataSource) : DataSource {
    private val defaultDataSource: androidx.media3.datasource.DefaultDataSource =
        androidx.media3.datasource.DefaultDataSource(context, baseDataSource)

    override fun addTransferListener(transferListener: TransferListener) {
        defaultDataSource.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long = try {
        defaultDataSource.open(dataSpec)
    }
    catch (e: IOException) {
        // Releases whatever the wrapped source set up before the failure, so the caller gets the
        // exception with nothing left open.
        defaultDataSource.close()
        throw e
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int =
        defaultDataSource.read(buffer, offset, readLength)

    override fun getUri(): Uri? = defaultDataSource.uri

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    override fun close() {
         defaultDataSource.close()
    }
}
