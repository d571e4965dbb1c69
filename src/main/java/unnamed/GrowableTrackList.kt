/*
 * Stores tracks by index in a sparse array that grows on demand; size counts occupied slots rather
 * than capacity, and iteration goes through NonNullArrayIterator.
 */
package unnamed

import java.util.Arrays

class GrowableTrackList : ItemSet() {
    @JvmField
    var slots: Array<Any?> = arrayOfNulls(INITIAL_CAPACITY)

    @JvmField
    var size = 0

    override fun getSize(): Int {
        return size
    }

    override fun put(index: Int, track: Any) {
        if (slots.size <= index) {
            val newSlots = Arrays.copyOf(slots, grownCapacity(index))
            slots = newSlots
        }
        // Only filling an empty slot raises size, so overwriting an occupied index leaves the
        // count unchanged.
        if (slots[index] == null) {
            size++
        }
        slots[index] = track
    }

    override fun get(index: Int): Any? {
        return ArrayHelpers.getOrNull(index, slots)
    }

    override fun iterator(): Iterator<Any?> {
        return NonNullArrayIterator(this)
    }

    // Doubles the current capacity until the index fits
    private fun grownCapacity(index: Int): Int {
        // With capacity 20 and index 45, 40 is still too small, so 80 is returned.
        var x = slots.size * 2
        while (x <= index) {
            x *= 2
        }
        return x
    }

    companion object {
        private const val INITIAL_CAPACITY = 20
    }
}
