/*
 * Reads the start of a track from a DataSource into a fixed 128 KiB array on a background thread,
 * so those bytes are in memory before they are needed. start launches a worker unless one is
 * already running or a buffer already exists. stop asks the worker to end after its current read
 * and waits for it. getBuffer calls stop first, so it returns whatever has been read so far, or
 * null. The worker publishes its result through the volatile buffer field once the source is open,
 * even if a read fails partway.
 */
package com.sylerio.audioservice.service.playback.exo.datasource.utils

import android.net.Uri
import com.global.logger.api.android_logger.Logger
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import java.io.IOException
import kotlin.math.min

/**
 * A utility class that handles buffering the start of a single track into memory as a ByteArray.
 * It buffers up to a fixed number of bytes at once, returning the buffer whenever
 * getBuffer is called
 */
class TrackBufferer(
    private val dataSource: DataSource,
    private val uri: Uri,
) {

    private var thread: BufferTrackThread? = null
    @Volatile
    private var buffer: TrackBuffer? = null

    /**
     * Starts buffering the track, if not already started
     */
    fun start() {
        // A finished worker that left no buffer, because open failed, is joined and cleared so
        // that a later start can try again.
        if (thread?.isFinished() == true) {
            try {
                thread?.join()
            } catch (e: InterruptedException) {
            }
            thread = null
        }
        if (thread == null && buffer == null) {
            thread = BufferTrackThread()
            thread?.start()
        }
    }

    fun stop() {
        if (thread != null) {
            // The flag is checked only between reads, so join waits until the read in progress
            // returns.
            thread?.flagToFinish()
            try {
                thread?.join()
            } catch (e: InterruptedException) {
            }
            thread = null
        }
    }

    /**
     * Returns the buffered track if available.
     * Stops buffering if not all of the track has been buffered
     */
    fun getBuffer(): TrackBuffer? {
        stop()
        return buffer
    }

    inner class BufferTrackThread : Thread() {

        /**
         * Each worker owns its own array, and the published TrackBuffer wraps this same array.
         */
        private val buffer = ByteArray(TRACK_BUFFER_SIZE)
        @Volatile
        private var finished = false
        @Volatile
        private var finishRequested = false

        fun flagToFinish() {
            finishRequested = true
        }

        fun isFinished(): Boolean = finished

        override fun run() {
            try {
                fillBuffer()
            } catch (e: IOException) {
                logger.e("Error buffering track ${uri.toString()}", e)
            }
            finished = true
        }

        @Throws(IOException::class)
        fun fillBuffer() {
            val len = buffer.size
            var pos = 0
            var bytesRead: Int
            val dataSpec = DataSpec(uri)
            logger.i("Buffering track ${uri.toString()}")
            // open returns the stream length reported by the source. On failure the source is
            // closed and the error is rethrown, so no buffer is published.
            val availableStreamBytes = try {
                dataSource.open(dataSpec)
            } catch (e: IOException) {
                try {
                    dataSource.close()
                } catch (ignored: IOException) {
                }
                throw e
            }
            try {
                do {
                    // Reads in chunks of at most 1024 bytes so the stop flag is checked often. For
                    // example, with pos = 130560, readSize = min(131072 - 130560, 1024) = 512.
                    // Once the array is full, readSize is 0. The loop ends when read returns 0 or
                    // a negative end-of-input value, or when a stop is requested.
                    val readSize = min(len - pos, 1024)
                    bytesRead = dataSource.read(buffer, pos, readSize)
                    if (bytesRead > 0) pos += bytesRead
                } while (bytesRead > 0 && !finishRequested)
            } finally {
                // Sits in finally, so the bytes read before an IOException are still published,
                // along with the count in pos.
                this@TrackBufferer.buffer = TrackBuffer(buffer, pos, availableStreamBytes)
                logger.i("Buffered track ${uri.toString()} ${pos}B")
                try {
                    dataSource.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    companion object {

        /**
         * Equals 131072 bytes, the most of a track that is ever buffered.
         */
        private const val TRACK_BUFFER_SIZE = 1024 * 128
        private val logger: Logger = Logger.create(TrackBufferer::class.java)
    }
}
