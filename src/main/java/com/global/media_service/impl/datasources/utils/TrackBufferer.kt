/*
 * Reads up to the first 128 KiB of a uri on a worker thread and publishes the result as a
 * TrackBuffer. start launches a worker unless one is running or a buffer already exists. stop
 * flags the worker and joins it. getBuffer calls stop first, so it returns whatever was read by
 * that point.
 */
package com.global.media_service.impl.datasources.utils

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import com.global.logger.api.android_logger.Logger
import java.io.IOException
import kotlin.math.min

/**
 * Reads the start of the stream at the given uri into a byte array on a background thread.
 */
internal class TrackBufferer(
    private val dataSourceFactory: DataSource.Factory,
    private val uri: Uri
) {

    companion object {
        private val logger = Logger.create<TrackBufferer>()
    }

    private var bufferThread: BufferTrackThread? = null
    @Volatile
    private var buffer: TrackBuffer? = null

    /**
     * Returns null if the worker was never started or could not open the source.
     */
    fun getBuffer(): TrackBuffer? {
        stop()
        return buffer
    }

    /**
     * A finished worker is joined and cleared first. If its open failed and buffer is still null,
     * calling start again begins a new read.
     */
    fun start() {
        bufferThread?.run {
            if (isFinished) {
                try {
                    join()
                } catch (_: InterruptedException) {
                }
                bufferThread = null
            }
        }

        if (bufferThread != null || buffer != null) return
        bufferThread = BufferTrackThread().apply {
            start()
        }
    }

    fun stop() {
        bufferThread?.run {
            flagToFinish()
            try {
                join()
            } catch (_: InterruptedException) {
            }
            bufferThread = null;
        }
    }

    private inner class BufferTrackThread : Thread() {

        /**
         * Holds 2 * 64 * 1024 = 131072 bytes; the published TrackBuffer wraps this array without
         * copying it.
         */
        private val buffer = ByteArray(2 * 64 * 1024)

        @Volatile
        var isFinished = false
            private set

        @Volatile
        private var flaggedToFinish = false

        fun flagToFinish() {
            flaggedToFinish = true
        }

        override fun run() {
            try {
                bufferTrack()
            } catch (e: IOException) {
                logger.e("Error buffering track $uri", e)
            }
            isFinished = true
        }

        @Throws(IOException::class)
        private fun bufferTrack() {
            val dataSource = dataSourceFactory.createDataSource()
            val dataSpec = DataSpec.Builder()
                .setUri(uri)
                .build()
            logger.i("Buffering track $uri")
            // A failure here happens before the try, so no buffer is published; the source is
            // still closed.
            val availableStreamBytes = try {
                dataSource.open(dataSpec)
            } catch (e: IOException) {
                try {
                    dataSource.close()
                } catch (ignored: IOException) {
                }
                throw e
            }
            var offset = 0
            try {
                while (true) {
                    val maxToRead = 1024
                    val maxToWrite = buffer.size - offset
                    // Reads at most 1024 bytes per call so the finish flag is checked often; stop
                    // then waits only for the current read to return.
                    val bytesRead = dataSource.read(buffer, offset, min(maxToWrite, maxToRead))
                    // a negative result marks the end of input and is not a byte count
                    if (bytesRead > 0) offset += bytesRead
                    // Stops on a zero or negative result or when flagged. Once offset reaches
                    // 131072 the requested length is 0, and media3 answers that with 0.
                    if (bytesRead > 0 && !flaggedToFinish) continue
                    break
                }
            } finally {
                // Runs even if a read throws, so a partial buffer is still published before the
                // exception reaches run and is logged.
                val trackBuffer = TrackBuffer(buffer, offset, availableStreamBytes)
                this@TrackBufferer.buffer = trackBuffer
                logger.i("Buffered track $uri $offset B")
                try {
                    dataSource.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }
}
