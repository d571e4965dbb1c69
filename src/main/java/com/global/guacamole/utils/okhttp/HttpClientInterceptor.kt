/*
 * Adds each configured header to every outgoing request, then rebuilds its URL with a decoded path
 * before passing it down the chain.
 */
package com.global.guacamole.utils.okhttp

import java.net.URLDecoder
import okhttp3.Interceptor
import okhttp3.Response

class HttpClientInterceptor(val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newRequest = request.newBuilder().apply {
            // addHeader appends, so a name the request already carries ends up with both values.
            headers.forEach { (k, v) -> addHeader(k, v) }
            val originalUrl = request.url
            val scheme = originalUrl.scheme // http or https
            val host = originalUrl.host // example.com
            val port = if (originalUrl.port != -1) ":${originalUrl.port}" else ""
            val encodedPath = originalUrl.encodedPath
            // An empty query becomes "", so the URL never ends in a bare '?'; the query stays
            // encoded.
            val encodedQuery =
                originalUrl.encodedQuery?.takeIf { it.isNotEmpty() }?.let { "?$it" } ?: ""
            // The path is decoded before url() parses it again; '+' and encoded '/', '?', '#' are
            // kept as they are.
            val decodedPath = URLDecoder.decode(
                encodedPath.replace("+", "%2B").replace(Regex("%(2[Ff]|3[Ff]|23)"), "%25\$1"),
                "UTF-8",
            )

            // For example, "/a%20b%2Fc+d" becomes "/a b%2Fc+d".
            val rebuiltUrl = "$scheme://$host$port${decodedPath ?: ""}$encodedQuery"
            url(rebuiltUrl)
        }.build()

        return chain.proceed(newRequest)
    }
}
