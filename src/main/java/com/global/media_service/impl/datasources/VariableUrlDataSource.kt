/*
 * Maps the requested URI to a VariableUrl through the injected provider and streams from whatever
 * URL that object currently returns. open fixes the first URL and opens the upstream. Each read
 * then checks whether the URL has changed and, if so, closes and reopens the upstream at the byte
 * reached, so data continues at the same offset from the new address. dataSpec always describes
 * the latest upstream open, and bytesRead counts bytes from that point.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import com.global.core.player.models.VariableUrlsProvider
import com.global.core.player.types.VariableUrl
import com.global.logger.api.android_logger.Logger
import java.util.Collections
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Loads data from upstream of URL is returned by [VariableUrlsProvider] implementation
 */
internal class VariableUrlDataSource(private val upstream: DataSource) : DataSource by upstream, KoinComponent {

    private lateinit var dataSpec: DataSpec
    /**
     * Counts bytes read since the latest upstream open, not since the first open.
     */
    private var bytesRead = 0L

    private var currentUrl: VariableUrl? = null
    private var resolvedUrl: String? = null

    private val urlsProvider by inject<VariableUrlsProvider>()

    override fun open(dataSpec: DataSpec): Long {
        // A null result means the URI has no mapping.
        val variableUrl = urlsProvider.fromUri(dataSpec.uri)
        currentUrl = variableUrl

        return if (variableUrl != null) {
            this.dataSpec = dataSpec
            reopenAtPosition(0)
        } else {
            Timber.e("No URL is mapped to ${dataSpec.uri}")
            // In that case the upstream is not opened and every later read reports end of input.
            0L
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (currentUrl == null) return C.RESULT_END_OF_INPUT
        // Compares the provider's current URL with the one the upstream was opened on.
        if (currentUrl!!.get() != resolvedUrl) {
            logger.i("URL changed to ${currentUrl!!.get()} at ${dataSpec.position + bytesRead}")
            close()
            // After reading 500 bytes from position 0, the upstream reopens at position 500.
            reopenAtPosition(bytesRead)
        }

        return upstream.read(buffer, offset, readLength).also {
            // Adds the upstream's return value to bytesRead.
            bytesRead += it
        }
    }

    override fun close() {
        logger.v("Total read: ${bytesRead}B")
        upstream.close()
    }

    /**
     * Returns Uri.EMPTY until a URL has been resolved.
     */
    override fun getUri(): Uri = resolvedUrl?.let(Uri::parse) ?: Uri.EMPTY

    override fun getResponseHeaders(): Map<String, List<String>> = Collections.emptyMap()

    /**
     * Rebuilds dataSpec so that it starts position bytes further on with the current URL, while
     * keeping the key and flags.
     */
    private fun reopenAtPosition(position: Long): Long {
        val url = currentUrl!!.get()
        resolvedUrl = url

        dataSpec = dataSpec.buildUpon().apply {
            setUri(Uri.parse(url))
            // For example, position 800 plus 300 bytes gives a new position of 1100.
            setPosition(dataSpec.position + position)
            // An unknown length stays unset, while a known length shrinks by the bytes already
            // consumed, so 2000 becomes 1700.
            setLength(if (dataSpec.length == C.LENGTH_UNSET.toLong()) dataSpec.length else dataSpec.length - position)
            setKey(dataSpec.key)
            setFlags(dataSpec.flags)
        }.build()

        // Reset because the new dataSpec already includes the consumed bytes in its position.
        bytesRead = 0L

        return upstream.open(dataSpec)
    }

    companion object {
        private val logger = Logger.create(VariableUrlDataSource::class.java)
    }
}
