/*
 * Adds the configured headers to each request with addHeader, which appends rather than replaces.
 * It then rebuilds the URL from its scheme, host, port, decoded path and the query as it stands,
 * and proceeds with the result.
 */
package com.global.httpclient.okhttp

import java.net.URLDecoder
import okhttp3.Interceptor
import okhttp3.Response

internal class HttpClientInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        headers.forEach { entry ->
            requestBuilder.addHeader(
                entry.key,
                entry.value,
            )
        }
        val url = chain.request().url
        val scheme = url.scheme
        val host = url.host
        val port = if (url.port != -1) {
            ":" + url.port
        } else {
            ""
        }

        val path = url.encodedPath
        val query = url.encodedQuery
        val queryString = if (query.isNullOrEmpty()) {
            ""
        } else {
            "?$query"
        }
        // "+" is escaped and encoded "/", "?" and "#" are double-escaped, so decoding keeps them
        // encoded while other escapes are decoded. For example, "/a%20b/c%2Fd+e" becomes "/a
        // b/c%2Fd+e".
        val newPath = URLDecoder.decode(
            path.replace("+", "%2B").replace(Regex("%(2[Ff]|3[Ff]|23)"), "%25\$1"),
            "UTF-8",
        )

        val newUrl = "$scheme://$host$port${newPath ?: ""}$queryString"

        requestBuilder.url(newUrl)

        return chain.proceed(requestBuilder.build())
    }
}
