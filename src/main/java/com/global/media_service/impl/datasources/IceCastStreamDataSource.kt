/*
 * Strips ICY metadata blocks from a stream so that read returns only audio bytes, and passes each
 * block's text to IceCastMetadataModel. open asks for metadata with the Icy-MetaData header and
 * takes the icy-metaint interval from httpSource's response headers; an interval of 0 makes read a
 * plain pass-through. Otherwise read is a state machine across calls: bufferPos counts audio bytes
 * up to the interval, then a length byte and length × 16 metadata bytes are consumed, possibly
 * over several calls, before resetState starts the next interval.
 */
package com.global.media_service.impl.datasources

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import com.global.guacamole.utils.NumberUtils
import com.global.logger.api.android_logger.Logger
import com.global.media_service.impl.metadata.IceCastMetadataModel
import java.io.IOException
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class IceCastStreamDataSource(
    private val upstream: DataSource,
    private val httpSource: HttpDataSource,
) : DataSource, KoinComponent {
    companion object {
        private val logger = Logger.create(IceCastStreamDataSource::class.java)
    }

    private val metadataModel: IceCastMetadataModel by inject()

    override fun addTransferListener(transferListener: TransferListener) {
        httpSource.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        httpSource.setRequestProperty("Icy-MetaData", "1")

        val response = upstream.open(dataSpec)

        try {
            // A missing header gives 0, so the stream passes through unchanged; a value that is
            // not a number becomes an IOException.
            metaInterval = httpSource.responseHeaders["icy-metaint"]?.firstOrNull()?.toInt() ?: 0
        }
        catch (e: NumberFormatException) {
            throw IOException(e)
        }

        if (metaInterval < 0)
            throw IOException("Invalid icy-metaint value: $metaInterval")

        resetState()

        return response
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (metaInterval == 0)
            return upstream.read(buffer, offset, readLength)

        var count = 0

        // Reads stop at the interval boundary: with metaint 16000 and bufferPos 15900, a request
        // for 4096 reads at most 100. If bufferPos already equals the interval, no audio is read
        // and count stays 0.
        if (bufferPos < metaInterval)
            count = upstream.read(
                buffer,
                offset,
                min(readLength, metaInterval - bufferPos)
            )

        // A negative audio result, such as end of input, is logged and returned unchanged.
        if (count >= 0) {
            bufferPos += count

            if (bufferPos == metaInterval) { //we've reached the metadata position

                if (metadataLength == 0) {
                    // A length byte of 2 means 32 metadata bytes; 0 means there is no metadata at
                    // this boundary.
                    val lengthRead = upstream.read(singleByte, 0, 1)
                    if (lengthRead != 1)
                        // Without the length byte the state stays at the boundary, so the next
                        // call reads it again.
                        return if (lengthRead < 0 && count == 0) lengthRead else count // no metadata this time

                    metadataLength = NumberUtils.toUnsigned(singleByte[0]) * 16
                }

                if (metadataLength > 0) {
                    val metadataRead = upstream.read(
                        metadataBuffer,
                        metadataFill,
                        metadataLength - metadataFill
                    )
                    if (metadataRead < 0)
                        return if (count == 0) metadataRead else count
                    metadataFill += metadataRead

                    // metadataFill keeps the partial block; because bufferPos still equals the
                    // interval, the next call resumes here without reading audio.
                    if (metadataFill < metadataLength) //metadata Buffer incomplete
                        return count

                    // The string covers the whole block, including any trailing padding, decoded
                    // with the platform default charset.
                    metadataModel.accept(String(metadataBuffer, 0, metadataLength))
                }

                resetState()
            }

            return count
        } else
            Timber.e("DataStream Error")

        return count
    }

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = emptyMap()

    /**
     * Parsing state is not cleared here; the next open resets it.
     */
    override fun close() {
        upstream.close()
    }

    /**
     * IceCast metadata specific fields
     */

    private var metaInterval = 0 // bytes between metadata
    private var bufferPos = 0 // stream bytes already passed on since the last metadata block
    private var metadataLength = 0 // size of metadata in bytes, at most 4080
    private var metadataFill = 0 //metadata already received in bytes
    private val singleByte = ByteArray(1)
    /**
     * 4080 is 255 × 16, the largest block a one-byte length can announce.
     */
    private val metadataBuffer = ByteArray(4080)

    /**
     * metaInterval is kept; only the per-interval counters restart.
     */
    private fun resetState() {
        bufferPos = 0
        metadataFill = 0
        metadataLength = 0
    }
}
