/*
 * Implements an open-addressing map from Int keys to Int values, with one control byte per slot
 * packed eight to a long. 0x80 marks an empty slot, 0xFE a deleted one and 0xFF the end sentinel;
 * a value below 0x80 marks a full slot and holds a 7-bit hash tag. put and findFirstAvailableSlot
 * read eight control bytes at once and test them with bitwise masks, probing group by group. Bytes
 * at the table's start are mirrored after the sentinel so that a group read near the end wraps
 * around. put reuses deleted slots, rehashes in place when few entries are live, and otherwise
 * grows the storage.
 */
package unnamed

import java.util.Arrays

// 0x0101010101010101
private const val BITMASK_LSB = 72340172838076673L

// 0x8080808080808080, also a group made only of empty slots
private const val BITMASK_MSB = -9187201950435737472L

// 0xfefefefefefefefe
private const val BITMASK_DELETED = -72340172838076674L

// 0xff00000000000000
private const val SENTINEL_HIGH_BYTE = -72057594037927936L

/**
 * capacity, size, control, keys and values are inherited fields; keys and values are parallel
 * arrays indexed by slot, and control holds the slot markers.
 */
class ProbingHashMap(initialCapacity: Int = 6) : AbstractHashMapBase() {

    /**
     * Counts how many more inserts may take an empty slot before put must rebuild the table;
     * reusing a deleted slot does not use it up. Every storage reset sets it to
     * loadedCapacity(capacity) minus size.
     */
    @JvmField
    var growthLeft: Int = 0

    init {
        // Only negative values are rejected; a capacity of zero is accepted.
        if (initialCapacity < 0) {
            ExceptionHelpers.throwIllegalArgumentException("Capacity must be a positive value.")
        }
        initializeStorage(OpenHashSizes.unloadedCapacity(initialCapacity))
    }

    /**
     * Empties the map by rewriting control bytes only. keys and values keep their old contents,
     * which put never reads, because it compares keys only at slots whose tag matches.
     */
    fun clear() {
        size = 0
        val a = control

        // The shared empty group is never written.
        if (a !== OpenHashSizes.emptyGroup) {
            LongArrays.fill(a, BITMASK_MSB)
            // Restore the sentinel byte at the end of the table
            val ctrl = control
            val capacity = this.capacity
            // With capacity 15, word 15 shr 3 = 1 and shift (15 and 7) shl 3 = 56, so the top byte
            // of word 1 (byte 15) becomes 0xFF again after the fill.
            val mask = 255L shl ((capacity and 7) shl 3)
            ctrl[capacity shr 3] = (ctrl[capacity shr 3] and mask.inv()) or mask
        }

        growthLeft = OpenHashSizes.loadedCapacity(capacity) - size
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence starting at hash1. It loops
     * until it finds one, so the table must contain at least one such slot. It reads the current
     * control and capacity, so after a resize it probes the new table.
     */
    fun findFirstAvailableSlot(hash1: Int): Int {
        val capacity = this.capacity
        var index = hash1 and capacity
        var step = 0

        while (true) {
            val ctrl = control
            val word = index shr 3
            val shift = (index and 7) shl 3
            // Loads the eight control bytes starting at index across two words. For index 5 the
            // shift is 40, giving bytes 5–7 from word 0 and bytes 8–12 from word 1. The mask built
            // from -shift shr 63 is all ones only when shift is nonzero. It drops the high-word
            // part for aligned reads, because a Long shift by 64 acts as a shift by 0.
            val group = ((ctrl[word + 1] shl (64 - shift)) and ((-(shift.toLong())) shr 63)) or
                    (ctrl[word] ushr shift)
            // Empty or deleted slots of the group
            val available = group and (group.inv() shl 7) and BITMASK_MSB

            // available keeps the top bit of each byte whose top bit is set and lowest bit clear.
            // That passes 0x80 and 0xFE but rejects the sentinel 0xFF and full tags. Trailing
            // zeros divided by 8 give the byte offset within the group.
            if (available != 0L) {
                return (index + (available.countTrailingZeroBits() shr 3)) and capacity
            }

            // The step grows by 8 each round, so groups are tried at offsets 0, 8, 24, 48 and so
            // on from the start, wrapping via the mask.
            step += 8
            index = (index + step) and capacity
        }
    }

    /**
     * Replaces control, keys and values with fresh arrays sized for the new capacity. A caller
     * that must keep entries, like the grow path in put, has to save the old arrays first.
     */
    fun initializeStorage(initialCapacity: Int) {
        // Any positive request is raised to at least 7; zero gives a table with no slots.
        val newCapacity = if (initialCapacity > 0) maxOf(7, OpenHashSizes.normalizeCapacity(initialCapacity)) else 0
        capacity = newCapacity
        val metadata: LongArray
        if (newCapacity == 0) {
            // There's no end sequence for tables with zero capacity
            metadata = OpenHashSizes.emptyGroup
        } else {
            // One extra group for the cloned bytes, rounded up to whole longs
            val wordCount = ((newCapacity + 15) and 7.inv()) shr 3
            // With capacity 15, wordCount is (30 and 7.inv()) shr 3 = 3 words. That gives 15
            // slots, the sentinel at byte 15, mirrored bytes 16–22 and one spare byte. Every byte
            // starts as empty.
            metadata = LongArray(wordCount)
            Arrays.fill(metadata, 0, wordCount, BITMASK_MSB)
        }
        control = metadata
        val sentinelMask = 255L shl ((newCapacity and 7) shl 3)
        metadata[newCapacity shr 3] = (metadata[newCapacity shr 3] and sentinelMask.inv()) or sentinelMask
        // Uses the current size, so a rebuild during growth keeps the live entries counted.
        growthLeft = OpenHashSizes.loadedCapacity(capacity) - size
        keys = IntArray(newCapacity)
        values = IntArray(newCapacity)
    }

    /**
     * Marks the found slot deleted rather than empty, so put's probing, which stops only at an
     * empty byte, still walks past it. growthLeft is left unchanged.
     */
    fun remove(key: Int) {
        val index = findIndex(key)

        if (index >= 0) {
            size--
            val ctrl = control
            // Mark the slot as deleted
            val capacity = this.capacity
            val word = index shr 3
            val shift = (index and 7) shl 3
            val deleted = (ctrl[word] and (255L shl shift).inv()) or (254L shl shift)
            // The next write stores the same word at the mirrored position. With capacity 15,
            // index 2 gives ((−5) and 15) + 7 = 18, in word 2, so word 0 is copied over the
            // mirrored bytes 16–23. Index 10 gives 3 + 7 = 10, which rewrites its own word.
            ctrl[word] = deleted
            // Duplicate same markers
            ctrl[(((index - 7) and capacity) + (capacity and 7)) shr 3] = deleted
        }
    }

    /**
     * Inserts the key or overwrites its value. It scans each probed group for tag matches, stops
     * at the first group containing an empty slot, then picks a slot and rebuilds the table first
     * if no growth is left.
     */
    fun put(key: Int, value: Int) {
        // Scramble the key's hash before splitting it
        val v = key.hashCode() * -862048943
        val hash = v xor (v shl 16)
        // Take upper 25 bits as slot's index and lower 7 as tag bits
        val h1 = hash ushr 7
        // For a hash of 0x12345, h1 is 0x12345 ushr 7 = 0x246 and the tag h2 is 0x45.
        val h2 = hash and 0x7f
        val capacity = this.capacity
        // Masking with capacity works as a wrap-around only because capacity is one less than a
        // power of two.
        var index = h1 and capacity
        var step = 0

        while (true) {
            val ctrl = control
            val groupWord = index shr 3
            val groupShift = (index and 7) shl 3
            val group = (((-(groupShift.toLong())) shr 63) and (ctrl[groupWord + 1] shl (64 - groupShift))) or
                    (ctrl[groupWord] ushr groupShift)
            val tag = h2.toLong()
            val matches = group xor (tag * BITMASK_LSB)
            // Bytes equal to the tag become zero after the xor, and subtracting 1 borrows them to
            // 0xFF, so their top bit survives. For tag 0x45, a control byte 0x45 becomes a
            // candidate. Borrows can flag extra bytes, which is why each candidate's key is
            // compared.
            var candidates = (matches - BITMASK_LSB) and matches.inv() and BITMASK_MSB

            while (true) {
                var targetIndex: Int
                if (candidates != 0L) {
                    targetIndex = ((candidates.countTrailingZeroBits() shr 3) + index) and capacity
                    if (keys[targetIndex] != key) {
                        // Clears the lowest candidate bit so the next matching byte is tried.
                        candidates = candidates and (candidates - 1L)
                        continue
                    }
                } else {
                    // No empty slot in this group, continue probing
                    if ((group and (group.inv() shl 6) and BITMASK_MSB) == 0L) {
                        step += 8
                        index = (index + step) and capacity
                        break
                    }

                    // Searches again from the chain's start, so a deleted slot passed earlier is
                    // reused. If no growth is left and that slot is not a deleted one, the table
                    // is rebuilt first.
                    var slot = findFirstAvailableSlot(h1)

                    // Check need to grow, unless a deleted slot can be reused
                    if (growthLeft == 0 &&
                        ((control[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L
                    ) {
                        val currentCapacity = this.capacity
                        // Rehashes in place when at most 25/32 of the slots are live; the products
                        // are taken as ULong so they cannot overflow Int. With capacity 31, size
                        // 20 gives 640 ≤ 775 and rehashes in place, while size 25 gives 800 > 775
                        // and grows.
                        if (currentCapacity > 8 &&
                            size.toULong() * 32UL <= currentCapacity.toULong() * 25UL
                        ) {
                            // Try to do more efficient rehash
                            // than allocating new storages and inserting all over again
                            val metadata = control
                            val tableCapacity = this.capacity
                            val keyArray = keys
                            val valueArray = values
                            // Transform FULL slot markers to DELETED markers
                            // and EMPTY or DELETED slot markers to EMPTY
                            val groupCount = (tableCapacity + 7) shr 3
                            for (i in 0 until groupCount) {
                                val highBits = metadata[i] and BITMASK_MSB
                                // Per byte, the top bit set gives ~0x80 + 0x01 = 0x80, and clear
                                // gives ~0x00 + 0 = 0xFF; no carry crosses bytes. Masking with
                                // 0xFE then turns full slots into 0xFE and empty, deleted or
                                // sentinel slots into 0x80.
                                metadata[i] = BITMASK_DELETED and (highBits.inv() + (highBits ushr 7))
                            }
                            val lastIdx = ArrayBounds.lastIndex(metadata)
                            val beforeLast = lastIdx - 1
                            // Puts back the sentinel as the top byte of the next-to-last word,
                            // which is byte 15 for capacity 15.
                            metadata[beforeLast] = (metadata[beforeLast] and 0xffffffffffffffL) or SENTINEL_HIGH_BYTE
                            // Refreshes the mirrored word from word 0.
                            metadata[lastIdx] = metadata[0]
                            // Reinsert all elements
                            var current = 0
                            while (current != tableCapacity) {
                                val word = current shr 3
                                val shift = (current and 7) shl 3
                                val marker = (metadata[word] shr shift) and 0xffL
                                // Only 0xFE bytes, the entries that were full before the
                                // transform, are processed; the test reduces to marker != 254.
                                if (marker == 128L || marker != 254L) {
                                    current++
                                    continue
                                }
                                val scrambledKey = keyArray[current].hashCode() * -862048943
                                val keyHash = scrambledKey xor (scrambledKey shl 16)
                                val keyHash1 = keyHash ushr 7
                                val newIndex = findFirstAvailableSlot(keyHash1)
                                val probeStart = keyHash1 and tableCapacity
                                // Leaves an entry in place when its new and old slots fall in the
                                // same probe group. With capacity 15 and probeStart 12, current 14
                                // gives offset 2 and newIndex 1 gives offset 5, both in group 0.
                                if (((newIndex - probeStart) and tableCapacity) / 8 ==
                                    ((current - probeStart) and tableCapacity) / 8
                                ) {
                                    // Already in the right group: only restore the tag
                                    metadata[word] = ((keyHash and 0x7f).toLong() shl shift) or
                                            (metadata[word] and (255L shl shift).inv())
                                    // Refreshes the mirrored word from word 0 with its top byte
                                    // set to empty.
                                    metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                    current++
                                    continue
                                }
                                val newWord = newIndex shr 3
                                val newWordValue = metadata[newWord]
                                val newShift = (newIndex and 7) shl 3
                                // An empty target takes the entry, and the old slot becomes empty.
                                // Otherwise the target is 0xFE, an entry not yet placed.
                                if (((newWordValue shr newShift) and 0xffL) == 128L) {
                                    // Move into the empty slot and free the old one
                                    metadata[newWord] = ((255L shl newShift).inv() and newWordValue) or
                                            ((keyHash and 0x7f).toLong() shl newShift)
                                    metadata[word] = (metadata[word] and (255L shl shift).inv()) or (128L shl shift)
                                    keyArray[newIndex] = keyArray[current]
                                    keyArray[current] = 0
                                    valueArray[newIndex] = valueArray[current]
                                    valueArray[current] = 0
                                } else {
                                    // Swap with an element still to be processed and revisit this slot
                                    metadata[newWord] = ((keyHash and 0x7f).toLong() shl newShift) or
                                            ((255L shl newShift).inv() and newWordValue)
                                    val swappedKey = keyArray[newIndex]
                                    keyArray[newIndex] = keyArray[current]
                                    keyArray[current] = swappedKey
                                    val swappedValue = valueArray[newIndex]
                                    valueArray[newIndex] = valueArray[current]
                                    valueArray[current] = swappedValue
                                    // The swapped-in entry, still marked 0xFE, now sits at
                                    // current. Decrementing here and incrementing below processes
                                    // it next.
                                    current--
                                }
                                metadata[metadata.size - 1] = (metadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                current++
                            }
                            // Update growth left
                            growthLeft = OpenHashSizes.loadedCapacity(this.capacity) - size
                        } else {
                            // Grows to the next capacity and re-inserts every full entry from the
                            // saved old arrays.
                            val newCapacity = OpenHashSizes.nextCapacity(this.capacity)
                            val oldCtrl = control
                            val oldKeys = keys
                            val oldVals = values
                            val oldCapacity = this.capacity
                            // Allocate new elements and re-insert old values
                            initializeStorage(newCapacity)
                            // initializeStorage has already swapped in new arrays and capacity.
                            // findFirstAvailableSlot below therefore probes the new table, which
                            // has no duplicates and needs no key comparison.
                            val newCtrl = control
                            val newKeys = keys
                            val newValues = values
                            val resizedCapacity = this.capacity
                            for (i in 0 until oldCapacity) {
                                // Bytes below 0x80 are full slots; empty, deleted and sentinel
                                // bytes are skipped.
                                if (((oldCtrl[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                                    val element = oldKeys[i]
                                    val scrambledElement = element.hashCode() * -862048943
                                    val h = scrambledElement xor (scrambledElement shl 16)

                                    // Insert directly: there are no duplicates
                                    // and the hash is already calculated.
                                    val newInnerIdx = findFirstAvailableSlot(h ushr 7)
                                    val innerWord = newInnerIdx shr 3
                                    val innerShift = (newInnerIdx and 7) shl 3
                                    val updated = (newCtrl[innerWord] and (255L shl innerShift).inv()) or
                                            ((h and 0x7f).toLong() shl innerShift)
                                    // Also writes the updated word at the mirrored position, with
                                    // the same formula as remove.
                                    newCtrl[innerWord] = updated
                                    newCtrl[(((newInnerIdx - 7) and resizedCapacity) + (resizedCapacity and 7)) shr 3] =
                                        updated
                                    newKeys[newInnerIdx] = element
                                    newValues[newInnerIdx] = oldVals[i]
                                }
                            }
                        }
                        // The old slot index belongs to the old layout, so it is found again in
                        // the rebuilt table.
                        slot = findFirstAvailableSlot(h1)
                    }

                    size++
                    val growth = growthLeft
                    val c = control
                    val slotWord = slot shr 3
                    val slotValue = c[slotWord]
                    val slotShift = (slot and 7) shl 3
                    // Only filling an empty slot uses up growth; reusing a deleted slot does not.
                    growthLeft = growth - (if (((slotValue shr slotShift) and 0xffL) == 128L) 1 else 0)
                    val tableCapacity = this.capacity
                    // Write the tag and duplicate it into the cloned bytes
                    val written = (slotValue and (255L shl slotShift).inv()) or (tag shl slotShift)
                    c[slotWord] = written
                    c[(((slot - 7) and tableCapacity) + (tableCapacity and 7)) shr 3] = written
                    // Marks a new insert as negative so both paths share the write below; slot 5
                    // becomes −6 and is turned back into 5 next.
                    targetIndex = slot.inv()
                }

                if (targetIndex < 0) {
                    targetIndex = targetIndex.inv()
                }

                // For an existing key this rewrites the equal key and replaces the value.
                keys[targetIndex] = key
                values[targetIndex] = value

                return
            }
        }
    }
}
