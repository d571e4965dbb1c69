/*
 * Finds a URL's final address by opening an HTTP connection with the provider's user agent and any
 * extra headers, reading the response code, and returning the connection's URL as a string. The
 * work runs in a Single only when subscribed, and the connection is disconnected whether or not
 * the request succeeds.
 */
package com.global.downloads.mydownloads

import com.global.logger.api.android_logger.Logger
import com.global.media_service.api.util.UserAgentProvider
import io.reactivex.Single
import java.net.HttpURLConnection
import java.net.URL

class RedirectRepositoryImpl(
    val userAgentProvider: UserAgentProvider,
) : RedirectRepository {
    override fun getRedirectUrl(originalUrl: String, headers: Map<String, String>): Single<String> =
        Single.fromCallable {
            val connection = URL(originalUrl).openConnection() as HttpURLConnection
            try {
                connection.setRequestProperty("User-Agent", userAgentProvider.userAgent)
                // Caller headers are set after the user agent, so a User-Agent entry here replaces
                // the provider's value.
                headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                // Reading the response code follows the redirects; the connection's URL is then the final one
                connection.responseCode
                connection.url
            } finally {
                connection.disconnect()
            }
        }.map { it.toString() }

    companion object {
        private val logger = Logger.create(RedirectRepository::class)
    }
}
