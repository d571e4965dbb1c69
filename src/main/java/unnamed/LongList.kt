/*
 * A growable list of primitive longs over the buffer and size kept by LongListBase; add makes room
 * through ensureCapacity before writing at size.
 */
package unnamed

import kotlin.math.max

class LongList(initialCapacity: Int = 16) : LongListBase(initialCapacity) {
    fun add(value: Long) {
        ensureCapacity(size + 1)
        buffer[size] = value
        size++
    }

    fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            // Grows by half, or straight to minCapacity when more is needed. For example, 16
            // becomes 24, and an empty buffer grows to exactly minCapacity.
            val newSize = max(minCapacity, 3 * buffer.size / 2)
            buffer = buffer.copyOf(newSize)
        }
    }

    fun setAt(index: Int, value: Long) {
        if (index in 0..<size) {
            val old = buffer[index]
            buffer[index] = value
            return
        }
        IndexErrors.reportOutOfRange("Index must be between 0 and size")
    }

    fun removeRange(startIndex: Int, endIndex: Int) {
        if (startIndex in 0..size && endIndex in 0..size) {
            if (endIndex < startIndex) {
                ErrorReporter3.reportBadRange("The end index must be < start index")
                return
            }

            if (endIndex == startIndex) return
            // A range that ends at size leaves nothing to shift, so only size shrinks.
            if (endIndex < size) {
                ArrayUtils.copyRange(buffer, buffer, startIndex, endIndex, size)
            }
            size -= (endIndex - startIndex)
            return
        }
        IndexErrors.reportOutOfRange("Index must be between 0 and size")
    }
}
