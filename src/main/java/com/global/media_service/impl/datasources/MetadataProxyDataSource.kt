/*
 * HttpDataSource that forwards every call to a DefaultHttpDataSource built with the given user
 * agent, and hands the read buffer to onNewResponseListener after each read. LiveRestartDataSource
 * builds on it and adds request properties through setRequestProperty. release only drops the
 * listener.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener

open class MetadataProxyDataSource(
    userAgent: String,
) : HttpDataSource {
    /**
     * Built once per instance, so request properties set on it carry over to later opens.
     */
    private val delegate = DefaultHttpDataSource.Factory().apply { setUserAgent(userAgent) }.createDataSource()

    /**
     * Receives the caller's own array, not a copy, so its contents can change on the next read.
     */
    var onNewResponseListener: ((ByteArray) -> Unit)? = null

    override fun addTransferListener(transferListener: TransferListener) =
        delegate.addTransferListener(transferListener)

    override fun open(dataSpec: DataSpec) = delegate.open(dataSpec)

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // The listener runs after the delegate fills the buffer and gets the whole array,
        // whatever the offset and length.
        val bytesRead = delegate.read(buffer, offset, readLength)
        // Also called when bytesRead is C.RESULT_END_OF_INPUT, with whatever the array already
        // held.
        onNewResponseListener?.invoke(buffer)
        return bytesRead
    }

    override fun clearAllRequestProperties() {
        delegate.clearAllRequestProperties()
    }

    override fun clearRequestProperty(name: String) {
        delegate.clearRequestProperty(name)
    }

    override fun close() {
        delegate.close()
    }

    override fun getUri(): Uri? = delegate.uri

    override fun getResponseCode() = delegate.responseCode

    /**
     * Unlike the other sources here, returns the delegate's real response headers.
     */
    override fun getResponseHeaders(): Map<String, List<String>> = delegate.responseHeaders

    override fun setRequestProperty(name: String, value: String) {
        delegate.setRequestProperty(name, value)
    }

    /**
     * Does not close the delegate; close must still be called for that.
     */
    fun release() {
        onNewResponseListener = null
    }
}
