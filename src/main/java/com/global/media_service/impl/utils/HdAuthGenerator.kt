package com.global.media_service.impl.utils

import com.global.core.device.InstallationIdProvider

/**
 * Authorises HD audio streams for this installation. The HD query template from the station
 * settings names the listener with [LISTENER_ID] and the request time (seconds since the epoch)
 * with [TIMESTAMP]; both are filled in each time a URL is built. Streams fetched without a query
 * (live restart) carry the same values as a cookie.
 */
class HdAuthGenerator(
    private val installationIdProvider: InstallationIdProvider,
) : IRadioUrlBuilder {

    private var streamUrl: String = ""
    private var hdStreamQueryTemplate: String = ""

    override fun withStreamUrl(streamUrl: String): IRadioUrlBuilder = apply {
        this.streamUrl = streamUrl
    }

    override fun withHdStreamQueryTemplate(hdStreamQueryTemplate: String): IRadioUrlBuilder = apply {
        this.hdStreamQueryTemplate = hdStreamQueryTemplate
    }

    override fun build(): String {
        if (hdStreamQueryTemplate.isEmpty()) return streamUrl
        val query = fillTemplate(hdStreamQueryTemplate.removePrefix("?").removePrefix("&"))
        val separator = if (streamUrl.contains('?')) "&" else "?"
        return streamUrl + separator + query
    }

    fun getHdAudioAuthValueForCookie(): String =
        "$COOKIE_LISTENER_ID=${installationIdProvider.installationId}; $COOKIE_TIMESTAMP=${nowSeconds()}"

    private fun fillTemplate(template: String): String = template
        .replace(LISTENER_ID, installationIdProvider.installationId)
        .replace(TIMESTAMP, nowSeconds().toString())

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    companion object {
        const val LISTENER_ID = "{listener_id}"
        const val TIMESTAMP = "{timestamp}"
        private const val COOKIE_LISTENER_ID = "listener_id"
        private const val COOKIE_TIMESTAMP = "timestamp"
    }
}
