/*
 * HTTP data source for live restart. For HD streams it sets a Cookie header from HdAuthGenerator
 * before every open, so each opening sends a newly generated value. All other behaviour comes from
 * MetadataProxyDataSource.
 */
package com.global.media_service.impl.datasources

import androidx.annotation.VisibleForTesting
import androidx.media3.datasource.DataSpec
import com.global.media_service.impl.utils.HdAuthGenerator

class LiveRestartDataSource(
    userAgent: String,
    private val hdAuthGenerator: HdAuthGenerator,
    private val isHdStream: Boolean = false,
) : MetadataProxyDataSource(userAgent) {
    override fun open(dataSpec: DataSpec): Long {
        if (isHdStream) {
            updateHdAuth()
        }
        return super.open(dataSpec)
    }

    /**
     * Can also be called on its own; the header stays on the delegate for later requests until it
     * is replaced or cleared.
     */
    fun updateHdAuth() {
        val hdAudioAuthValueForCookie: String = hdAuthGenerator.getHdAudioAuthValueForCookie()
        setRequestProperty(COOKIE, hdAudioAuthValueForCookie)
    }

    companion object {
        @VisibleForTesting
        internal const val COOKIE = "Cookie"
    }
}
