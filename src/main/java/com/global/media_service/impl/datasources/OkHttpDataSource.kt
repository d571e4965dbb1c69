/*
 * Serves media bytes over HTTP through an OkHttp client for a Media3 player. open builds one
 * request from the data spec, executes it synchronously and records how many leading bytes to
 * discard and how many bytes remain. read discards those leading bytes first, then copies from the
 * response stream while counting against that length. Calls go open, then read, then close, and
 * close releases the response only after a successful open. Transfer listeners are told about
 * every chunk, whether it was skipped or read.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException.TYPE_OPEN
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException.TYPE_READ
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.TransferListener
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.EOFException

/**
 * [HttpDataSource] backed by an [OkHttpClient].
 */
internal open class OkHttpDataSource(
    private val client: OkHttpClient,
    private val userAgent: String,
    private val cacheControl: CacheControl? = null
) : HttpDataSource {

    /**
     * Being a set, the same listener added twice is notified once per event.
     */
    private val listeners = mutableSetOf<TransferListener>()
    /**
     * These headers persist across opens until they are cleared, and each request sent by open
     * carries them.
     */
    private val requestProperties = mutableMapOf<String, String>()

    /**
     * Assigned by open and read back by the listener callbacks and exception constructors.
     */
    private lateinit var dataSpec: DataSpec

    private var response: Response? = null

    private var inputStream: InputStream? = null
    private var opened: Boolean = false

    /**
     * Non-zero only when the server sent the whole resource despite a Range header, so the bytes
     * before the requested position must be dropped.
     */
    private var bytesToSkip: Long = 0
    /**
     * Holds the bytes expected after any skip, or C.LENGTH_UNSET when the length is unknown.
     */
    private var contentLength: Long = 0
    private var skippedBytes: Long = 0
    /**
     * Counts bytes handed to callers since the last open and is compared with contentLength to
     * detect the end.
     */
    private var bytesRead: Long = 0

    /**
     * Does work only on the first reads after such a response, because later calls find
     * skippedBytes already equal to bytesToSkip.
     */
    private fun skipToRangeStart() {
        while (skippedBytes < bytesToSkip) {
            val buffer = sharedBuffer.get()
            // For example, with 10000 bytes to skip and 8192 already skipped, this reads min(1808,
            // 4096) = 1808 bytes.
            val readLength = min((bytesToSkip - skippedBytes).toInt(), buffer.size)
            val read = inputStream?.read(buffer, 0, readLength) ?: -1
            // If the stream ends before the range start, the skip fails with EOFException.
            if (read == -1) {
                throw EOFException()
            }
            skippedBytes += read
            // Discarded bytes are still reported as network transfer.
            listeners.forEach { it.onBytesTransferred(this, dataSpec, true, read) }
        }
    }

    /**
     * Returns -1 once contentLength bytes have been delivered or the stream ends, and 0 for a
     * zero-length request.
     */
    private fun readFromStream(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (readLength == 0) return 0
        // An unknown length means no cap. With contentLength 900, bytesRead 850 and readLength
        // 4096, at most 50 bytes are read.
        val bytesRemaining = if (contentLength != C.LENGTH_UNSET.toLong()) contentLength - bytesRead else Long.MAX_VALUE
        if (bytesRemaining == 0L) return -1
        val bytesToRead = min(readLength.toLong(), bytesRemaining).toInt()
        // A missing stream is treated as end of input.
        val bytesRead = inputStream?.read(buffer, offset, bytesToRead) ?: -1
        if (bytesRead == -1) return -1

        this.bytesRead += bytesRead
        listeners.forEach { it.onBytesTransferred(this, dataSpec, true, bytesRead) }
        return bytesRead
    }

    // DataSource implementation

    override fun addTransferListener(transferListener: TransferListener) {
        listeners += transferListener
    }

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        bytesRead = 0L
        skippedBytes = 0L

        val builder = Request.Builder()
            .url(dataSpec.uri.toString())
        if (cacheControl != null) {
            builder.cacheControl(cacheControl)
        }

        requestProperties.forEach { (key, value) -> builder.addHeader(key, value) }
        builder.addHeader("User-Agent", userAgent)
        // Position 100 with length 50 gives "bytes=100-149", position 100 with an unset length
        // gives "bytes=100-", and position 0 with an unset length sends no Range header.
        val rangeHeader = if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            "bytes=" + dataSpec.position + "-" + (if (dataSpec.length != C.LENGTH_UNSET.toLong()) (dataSpec.position + dataSpec.length - 1) else "")
        } else {
            null
        }
        rangeHeader?.let { builder.addHeader("Range", it) }
        // A spec with an HTTP body is sent as a POST, and otherwise the builder's default GET is
        // used.
        val request = builder.apply {
            dataSpec.httpBody?.let {
                post(RequestBody.create(null, it))
            }
        }.build()

        try {
            // The call blocks the calling thread until the response headers arrive.
            response = client.newCall(request).execute()
        } catch (ioe: IOException) {
            throw HttpDataSourceException(ioe, dataSpec, TYPE_OPEN)
        }

        val response = response!!
        // For a non-2xx response the body is closed before throwing, and the exception carries the
        // code, message, headers and an empty body.
        if (!response.isSuccessful) {
            response.body?.close()
            val code = this.response!!.code
            throw InvalidResponseCodeException(
                code, this.response!!.message, null, this.response!!.headers.toMultimap(), dataSpec,
                ByteArray(0)
            )
        }

        // A 200 means the server ignored the Range and returned the whole resource, whereas a 206
        // already starts at the requested position.
        bytesToSkip = if (response.code == 200 && dataSpec.position != 0L) dataSpec.position else 0
        // With no requested length and a 200 body of 1000 bytes for position 100, the result is
        // 1000 - 100 = 900.
        contentLength = if (dataSpec.length != C.LENGTH_UNSET.toLong()) {
            dataSpec.length
        } else {
            val bodyLength = response.body?.contentLength() ?: C.LENGTH_UNSET.toLong()
            if (bodyLength != C.LENGTH_UNSET.toLong()) bodyLength - bytesToSkip else bodyLength
        }
        inputStream = this.response?.body?.byteStream()
        opened = true

        // Transfer start is reported only after a successful response.
        listeners.forEach { it.onTransferStart(this, dataSpec, true) }
        return contentLength
    }

    /**
     * IOExceptions from either step, including the EOFException from a short skip, surface as
     * TYPE_READ errors.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return try {
            skipToRangeStart()
            readFromStream(buffer, offset, readLength)
        } catch (e: IOException) {
            throw HttpDataSourceException(e, dataSpec, TYPE_READ)
        }
    }

    /**
     * Comes from the final request, so it reflects any redirects OkHttp followed, and it is null
     * when no response is held.
     */
    override fun getUri() = response?.request?.url?.toString()?.let(Uri::parse)

    /**
     * Returns an empty mutable map when no response is held.
     */
    override fun getResponseHeaders() = response?.headers?.toMultimap()?.mapValues { it.value.toList() }
        .orEmpty()
        .toMutableMap()

    /**
     * Calls after the first one since an open do nothing, so transfer end is reported once.
     */
    override fun close() {
        if (opened) {
            opened = false

            listeners.forEach { it.onTransferEnd(this, dataSpec, true) }

            response?.body?.close()
            response = null
            inputStream = null
        }
    }

    // HttpDataSource implementation

    override fun setRequestProperty(name: String, value: String) {
        // Setting the same name again replaces the earlier value.
        requestProperties[name] = value
    }

    override fun clearRequestProperty(name: String) {
        requestProperties.remove(name)
    }

    override fun clearAllRequestProperties() {
        requestProperties.clear()
    }

    override fun getResponseCode(): Int {
        // Returns -1 when no response is held.
        return response?.code ?: -1
    }

    companion object {
        /**
         * A single 4096-byte array held by the companion, shared by every instance and used only
         * to receive discarded bytes.
         */
        private val sharedBuffer = AtomicReference(ByteArray(4096))
    }
}
