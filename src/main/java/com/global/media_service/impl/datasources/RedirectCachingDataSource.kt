/*
 * Wraps another data source so that reopening the same URI goes to the URI the upstream reported
 * after the previous open, which reuses a redirect target. Every call except open and
 * getResponseHeaders is delegated unchanged to the upstream.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import com.global.logger.api.android_logger.Logger
import java.util.Collections

/**
 * When the same URI is opened again, opens the URI the upstream ended up on the last time instead.
 */
internal class RedirectCachingDataSource(private val upstream: DataSource) : DataSource by upstream {

    var lastUsedUri: Uri? = null
    var lastUpdatedUri: Uri? = null

    val logger = Logger.create(this::class.java)

    /**
     * Always empty, whatever the upstream received.
     */
    override fun getResponseHeaders(): Map<String, List<String>> = Collections.emptyMap()

    override fun open(dataSpec: DataSpec): Long {
        // The substitution applies only when this URI matches the one opened last and an end URI
        // was captured.
        val updatedDataSpec = dataSpec.takeIf {
            lastUsedUri == it.uri && lastUpdatedUri != null
        }?.let {
            it.buildUpon()
                .setUri(lastUpdatedUri!!)
                .build()
        } ?: dataSpec

        // Records are updated only if upstream.open returns without throwing.
        return upstream.open(updatedDataSpec).also {
            lastUsedUri = dataSpec.uri
            // Here uri is the upstream's getUri through delegation, read after open so it reflects
            // where the request ended.
            lastUpdatedUri = uri

            logger.d("Open dataSpec: $updatedDataSpec, headers: ${updatedDataSpec.httpRequestHeaders}.")
        }
    }
}
