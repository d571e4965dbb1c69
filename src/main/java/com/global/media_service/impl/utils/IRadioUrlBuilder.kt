package com.global.media_service.impl.utils

/**
 * Builds a radio stream URL: the plain stream URL, or the HD one with its query filled in.
 */
interface IRadioUrlBuilder {
    fun withStreamUrl(streamUrl: String): IRadioUrlBuilder

    /**
     * An empty template keeps the URL as it is.
     */
    fun withHdStreamQueryTemplate(hdStreamQueryTemplate: String): IRadioUrlBuilder

    fun build(): String
}
