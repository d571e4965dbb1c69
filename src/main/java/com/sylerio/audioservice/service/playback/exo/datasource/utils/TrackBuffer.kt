/*
 * Holds a byte array whose first size bytes are valid track data, together with the stream length
 * reported when the track was opened, and compares instances by array content.
 */
package com.sylerio.audioservice.service.playback.exo.datasource.utils

/**
 * Contains the data of a buffered track
 */
data class TrackBuffer(
    val buffer: ByteArray,
    val size: Int,
    val availableStreamBytes: Long,
) {

    /**
     * Copies size bytes starting at srcOffset into dest at destOffset; copyInto throws
     * IndexOutOfBoundsException if either range runs past its array.
     */
    fun copyTo(srcOffset: Int, dest: ByteArray, destOffset: Int, size: Int) {
        buffer.copyInto(dest, destinationOffset = destOffset, startIndex = srcOffset, endIndex = srcOffset + size)
    }

    // Compares the buffer by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackBuffer) return false
        if (!buffer.contentEquals(other.buffer)) return false
        if (size != other.size) return false
        return availableStreamBytes == other.availableStreamBytes
    }

    /**
     * Hashes the array by content so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = 59 + buffer.contentHashCode()
        result = result * 59 + size
        result = result * 59 + availableStreamBytes.hashCode()
        return result
    }
}
