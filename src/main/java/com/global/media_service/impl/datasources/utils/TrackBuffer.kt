/*
 * Holds bytes read from a stream's start, how many of them are filled, and the stream length
 * reported at open; equality and hashing compare array content, not identity.
 */
package com.global.media_service.impl.datasources.utils

internal data class TrackBuffer(
    val buffer: ByteArray,
    val size: Int,
    val availableStreamBytes: Long
) {
    fun copyTo(srcOffset: Int, dest: ByteArray, destOffset: Int, size: Int) {
        System.arraycopy(buffer, srcOffset, dest, destOffset, size)
    }

    // the buffer is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackBuffer) return false
        if (!buffer.contentEquals(other.buffer)) return false
        if (size != other.size) return false
        return availableStreamBytes == other.availableStreamBytes
    }

    override fun hashCode(): Int {
        var result = 59 + buffer.contentHashCode()
        result = result * 59 + size
        // Folds the high 32 bits of the Long into the low ones, so 2^32 + 5 gives 1 xor 5 = 4.
        return result * 59 + (availableStreamBytes ushr 32 xor availableStreamBytes).toInt()
    }
}
