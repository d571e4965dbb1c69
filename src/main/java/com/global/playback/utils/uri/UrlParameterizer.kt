/*
 * Splits a URL into a base stripped of path and query, its path, and a map of query parameters.
 */
package com.global.playback.utils.uri

import android.net.Uri

class UrlParameterizer {
    fun fromUrl(url: String): UrlParameters {
        val parsedUri = Uri.parse(url)

        val baseUrl = parsedUri.buildUpon()
            .clearQuery()
            .path("")
            .build()
            .toString()

        val path = parsedUri.path
        // Repeated names keep only their first value.
        val queries = parsedUri.queryParameterNames.associateWith { parsedUri.getQueryParameter(it) }

        return UrlParameters(baseUrl, path, queries)
    }
}
