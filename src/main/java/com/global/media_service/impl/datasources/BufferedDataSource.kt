/*
 * Serves a stream's first bytes from an in-memory TrackBuffer found by URI, then continues from
 * the upstream source at the first byte the buffer does not hold. open chooses between the buffer
 * and the upstream. When it uses the buffer, it stores a reader and a pending DataSpec, and read
 * opens the upstream only once the buffer runs out. The opened flag records whether the upstream
 * is open, so close only closes it in that case.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.global.logger.api.android_logger.Logger
import com.global.media_service.impl.datasources.utils.TrackBuffer
import java.io.IOException
import kotlin.math.min

/**
 * trackBufferProvider returns null when a URI has no buffer, and open then goes straight to the
 * upstream.
 */
internal class BufferedDataSource(
    private val upstream: DataSource,
    private val trackBufferProvider: (uri: Uri) -> TrackBuffer?
) : DataSource {
    companion object {
        private val logger = Logger.create(BufferedDataSource::class.java)
    }

    /**
     * True once upstream.open has been called for the current opening, whether from open or from
     * the lazy opening in read.
     */
    private var opened = false

    /**
     * Hands out buffered bytes in order from a cursor that starts at the requested position and
     * only moves forward.
     */
    private class TrackBufferReader(
        private val trackBuffer: TrackBuffer,
        private var readPosition: Int
    ) {
        fun read(bytes: ByteArray, offset: Int, maxLength: Int): Int {
            // With a 1000-byte buffer and readPosition 900, 100 bytes remain; a request for 256
            // gets 100 and the next call gets 0.
            val availableLength = trackBuffer.size - readPosition

            // Returns 0 rather than end of input so that the outer read falls through to the
            // upstream.
            if (availableLength <= 0) return 0

            val readLength = min(maxLength, availableLength)

            trackBuffer.copyTo(readPosition, bytes, offset, readLength)

            readPosition += readLength

            return readLength
        }
    }

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    /**
     * Set only when open serves from the buffer; read opens the upstream with it the first time
     * the buffer cannot fill a request.
     */
    private var pendingSpec: DataSpec? = null
    private var bufferReader: TrackBufferReader? = null

    override fun open(dataSpec: DataSpec): Long {
        val trackBuffer = trackBufferProvider(dataSpec.uri)
        val startPosition = dataSpec.position

        // A URI with no buffer, or a position at or beyond the buffer's size, opens the upstream
        // with the caller's spec and leaves no reader.
        return if (trackBuffer == null || startPosition >= trackBuffer.size) {
            upstream.open(dataSpec).also { opened = true }
        } else {
            bufferReader = TrackBufferReader(trackBuffer, startPosition.toInt())

            // The upstream continues right after the buffered bytes
            pendingSpec = DataSpec.Builder().apply {
                setUri(dataSpec.uri)
                // With a 1000-byte buffer the upstream request starts at byte 1000, whatever
                // position the caller asked for.
                setPosition(trackBuffer.size.toLong())
                setLength(dataSpec.length)
                setKey(dataSpec.key)
                setFlags(dataSpec.flags)
            }.build()

            // Counts from the caller's position: 5000 available stream bytes and a start at 200
            // give 4800; an unset count stays unset.
            if (trackBuffer.availableStreamBytes == C.LENGTH_UNSET.toLong()) C.LENGTH_UNSET.toLong()
            else (trackBuffer.availableStreamBytes - startPosition)
        }
    }

    /**
     * One call can draw on both sources: with 100 buffered bytes left and a request for 300, 100
     * come from the buffer and up to 200 from the upstream, written after them in the array.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        var offset = offset
        var maxLength = readLength
        var length = 0

        bufferReader?.read(buffer, offset, maxLength)?.let {
            offset += it
            maxLength -= it
            length += it
        }

        if (maxLength > 0) try {
            if (! opened) {
                logger.d("Buffer is empty, opening a connection to the source.")
                pendingSpec?.let { upstream.open(it) }
                opened = true
            }
            // End of input is passed on only when this call copied no buffered bytes; otherwise
            // those bytes are returned and the end shows up on the next call.
            upstream.read(buffer, offset, maxLength).let { if (it != C.RESULT_END_OF_INPUT || length == 0) length += it }
        }
        catch (e: IOException) {
            if (length == 0) { //if we failed on first byte read - return error, otherwise return number of bytes read
                logger.e("No connection available - Failed to read from track", e)
                throw e
            }
        }
        return length
    }

    /**
     * Clearing the reader and pending spec makes the next open choose afresh between buffer and
     * upstream.
     */
    override fun close() {
        bufferReader = null
        pendingSpec = null
        if (opened) {
            upstream.close()
            opened = false
        }
    }

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()
}
