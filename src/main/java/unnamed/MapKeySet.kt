/*
 * Presents the keys of an OpenAddressingMap as a live mutable set. Size, emptiness, lookups and
 * clear go to the map, removing a key deletes its whole entry, and add or addAll throw. remove
 * probes the map's control words itself to find the key's slot, while removeAll and retainAll walk
 * every control group and call removeAt on slots whose key passes the test.
 */
package unnamed

internal class MapKeySet<E>(val map: OpenAddressingMap<E, *>) : MutableSet<E> {
    override val size: Int
        get() {
            return map.size
        }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return androidx.collection.d(this)
    }

    override fun remove(element: E): Boolean {
        // Probe the control bytes group by group for the slot holding the element.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val h2 = mixed and 0x7f
        val capacity = map.capacity
        // capacity acts as a bit mask, so this start and every later offset wrap inside the table.
        var probeOffset = (mixed ushr 7) and capacity
        var probeIndex = 0
        while (true) {
            val control = map.control
            val group = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val low = control[group] ushr shift
            // Joins two control longs so that word holds the eight bytes starting at probeOffset;
            // for example, offset 13 gives group 1 and shift 40. When shift is 0 the mask term is
            // 0, which drops control[group + 1], because shifting a Long by 64 shifts by 0.
            val word = ((control[group + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val candidates = (h2 * 72340172838076673L) xor word
            var matches = candidates.inv() and (candidates - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // The byte position of the lowest set bit, added to probeOffset and masked, gives
                // the slot; the key is still compared because tags can collide.
                val slot = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and capacity
                if (map.keys[slot] == element) {
                    map.removeAt(slot)
                    return true
                }
                matches = matches and (matches - 1L)
            }
            // This test ends the search with false. Otherwise the stride grows by 8 each round, so
            // the offset moves on by 8, then 16, then 24.
            if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and capacity
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val control = map.control
        val lastGroup = control.size - 2
        if (lastGroup >= 0) {
            var modified = false
            var count = 0
            while (true) {
                var slice = control.get(count)
                if ((slice.inv() shl 7) and (slice and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // bitCount is 8 for every group except the last, which scans 7: at count ==
                    // control.size - 2, the inverted zero is -1, and its top bit gives 1.
                    val bitCount = 8 - ((count - control.size + 2).inv() ushr 31)
                    for (index in 0 until bitCount) {
                        // Only bytes below 0x80 count as filled, so only those slots have their
                        // key looked up.
                        if ((slice and 0xFFL) < 0x80) {
                            val slot = (count shl 3) + index
                            if ((elements as Iterable<Any?>).contains(map.keys.get(slot))) {
                                map.removeAt(slot)
                                modified = true
                            }
                        }
                        slice = slice shr 8
                    }
                    if (bitCount != 8) return modified
                }
                if (count == lastGroup) return modified
                count++
            }
        }
        return false
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var modified = false
        val control = map.control
        for (i in 0..control.size - 2) {
            var slice = control.get(i)
            if ((slice.inv() shl 7) and (slice and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - control.size + 2).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slice and 0xFFL) < 0x80) {
                        val index = (i shl 3) + j
                        // An empty elements collection removes every key.
                        if (!(elements as Iterable<Any?>).contains(map.keys.get(index))) {
                            map.removeAt(index)
                            modified = true
                        }
                    }
                    slice = slice shr 8
                }
                if (bitCount != 8) return modified
            }
        }
        return modified
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!map.containsKey(element)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
