package unnamed

import kotlin.math.max

/**
 * Open-addressing map from keys to Int values. Each slot has one control byte: 0x80 means empty,
 * 0xFE (254) deleted, 0xFF the sentinel after the last slot, and 0..0x7F a full slot holding the
 * low 7 bits of the key's hash. Null keys hash as 0.
 */
class ObjectIntMap<K>(initialCapacity: Int = 6) : ObjectIntMapBase(null) {
    /**
     * Returns the available space counted in insertions for this map. Growth left is the amount
     * of entries that can be inserted before the next growth operation.
     */
    var growthLeft: Int = 0

    /**
     * Removes all entries from the map.
     */
    fun clear() {
        size = 0

        // Only clear the control bytes if they are not already empty.
        if (control !== OpenHashSizes.EMPTY) {
            // All bytes are reset to empty, then the sentinel is restored so that probes stop at
            // the table end.
            ArrayUtils.fill(control, 0x8080808080808080UL.toLong())
            val lastControlIndex = capacityMask shr 3
            // Mark the sentinel byte after the last slot.
            val sentinel = 0xFFL shl ((capacityMask and 7) shl 3)
            control[lastControlIndex] = (control[lastControlIndex] and sentinel.inv()) or sentinel
        }
        ArrayUtils.fillRange(0, capacityMask, null, keys)
        growthLeft = OpenHashSizes.growthLeftFor(capacityMask) - size
    }

    fun findFirstEmpty(hash: Int): Int {
        val lastIndex = capacityMask
        var index = hash and lastIndex
        var step = 0
        while (true) {
            val control0 = index shr 3
            val controlShift = (index and 7) shl 3
            // Reads the 8 control bytes starting at index across two longs. The mask is all ones
            // only when controlShift is nonzero, because a JVM shift by 64 is a shift by 0 and
            // would otherwise OR the whole next word in.
            val controls = (control[control0] ushr controlShift) or
                    ((control[control0 + 1] shl (64 - controlShift)) and ((-controlShift.toLong()) shr 63))
            // High bit set and bit 0 clear matches both empty (0x80) and deleted (0xFE) but not
            // the sentinel 0xFF, so a deleted slot can be reused here.
            val emptyMask = controls and (controls.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (emptyMask != 0L) {
                val offset = emptyMask.countTrailingZeroBits() shr 3
                return (index + offset) and lastIndex
            }
            // Step grows by 8 per group, so groups are visited at offsets 8, 24, 48, ... from the
            // start.
            step += 8
            index = (index + step) and lastIndex
        }
    }

    fun findOrInsert(key: K): Int {
        // Scrambles hashCode so that hash0 (upper 25 bits, the start slot) and hash1 (low 7 bits,
        // stored in the control byte) both vary. For example, hash 0x1234 gives hash0 0x24 and
        // hash1 0x34.
        val keyHash = (key?.hashCode() ?: 0) * -862048943
        val hash = keyHash xor (keyHash shl 16)
        val hash0 = hash ushr 7
        val hash1 = hash and 0x7F
        val lastIndex = capacityMask
        var index = hash0 and lastIndex

        // Probe while we don't have an empty match.
        var step = 0
        while (true) {
            val control0 = index shr 3
            val controlShift = (index and 7) shl 3
            val controls = (control[control0] ushr controlShift) or
                    ((control[control0 + 1] shl (64 - controlShift)) and ((-controlShift.toLong()) shr 63))

            // We first check for slots that match our hash.
            val hashMask = hash1.toLong() * 0x0101010101010101L
            val bitmask = controls xor hashMask
            // Byte-wise zero test on controls xor hashMask. It can report false matches, so every
            // hit is confirmed by comparing the key.
            var maskHash = bitmask.inv() and (bitmask - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
            while (maskHash != 0L) {
                val offset = maskHash.countTrailingZeroBits() shr 3
                val slot = (index + offset) and lastIndex
                if (keys[slot] == key) {
                    return slot
                }
                maskHash = maskHash and (maskHash - 1L)
            }

            // If we have an empty, we can insert here.
            if (((controls.inv() shl 6) and controls and 0x8080808080808080UL.toLong()) != 0L) {
                var newIndex = findFirstEmpty(hash0)
                // Growth is needed only when no insertions are left and the chosen slot is not a
                // deleted one. Reusing a deleted slot does not consume growthLeft.
                if (growthLeft == 0 && ((control[newIndex shr 3] shr ((newIndex and 7) shl 3)) and 0xFFL) != 254L) {
                    val capacity = capacityMask
                    // Rehash in place while size is at most 25/32 of capacity. For capacity 15,
                    // that means size 11 or less. Otherwise the table grows.
                    if (capacity > 8 &&
                        java.lang.Long.compareUnsigned(size.toLong() * 32L, capacity.toLong() * 25L) <= 0
                    ) {
                        // Too many deleted values, rehash in place rather than resize.
                        val controlWords = control
                        val wordCount = (capacity + 7) shr 3
                        // Turn every empty or deleted slot into an empty one and every full slot
                        // into a deleted one.
                        for (i in 0 until wordCount) {
                            val word = controlWords[i] and 0x8080808080808080UL.toLong()
                            // Per byte, a full slot (high bit 0) becomes 0xFF+0 masked to 0xFE
                            // (deleted), and empty or deleted becomes 0x7F+1 = 0x80 (empty). No
                            // carry crosses bytes.
                            controlWords[i] = (word.inv() + (word ushr 7)) and 0xFEFEFEFEFEFEFEFEUL.toLong()
                        }

                        // Restore the sentinel and the cloned first word at the end.
                        val lastControl = ArgumentListFactory.lastSlot(controlWords)
                        controlWords[lastControl - 1] =
                            (controlWords[lastControl - 1] and 0x00FF_FFFF_FFFF_FFFFL) or 0xFF00_0000_0000_0000uL.toLong()
                        controlWords[lastControl] = controlWords[0]
                        var i = 0
                        while (i != capacity) {
                            val slotWord = i shr 3
                            val slotShift = (i and 7) shl 3
                            val slotControl = (controlWords[slotWord] shr slotShift) and 0xFFL
                            // After the conversion, only bytes still marked 254 are former full
                            // slots that have not yet been placed.
                            if (slotControl == 128L || slotControl != 254L) {
                                i++
                                continue
                            }
                            val slotKeyHash = (keys[i]?.hashCode() ?: 0) * -862048943
                            val slotHash = slotKeyHash xor (slotKeyHash shl 16)
                            val slotHash0 = slotHash ushr 7
                            val targetIndex = findFirstEmpty(slotHash0)
                            val probeStart = slotHash0 and capacity

                            // The entry already sits in the right probe group: mark it full again.
                            if (((targetIndex - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                                controlWords[slotWord] = ((slotHash and 0x7F).toLong() shl slotShift) or
                                        (controlWords[slotWord] and (0xFFL shl slotShift).inv())
                                controlWords[controlWords.size - 1] =
                                    (controlWords[0] and 0x00FF_FFFF_FFFF_FFFF) or 0x8000_0000_0000_0000uL.toLong()
                                i++
                                continue
                            }
                            val targetWord = targetIndex shr 3
                            val targetControl = controlWords[targetWord]
                            val targetShift = (targetIndex and 7) shl 3
                            // Target still empty: move the entry there and free this slot.
                            // Otherwise the target holds an unplaced entry, which is swapped in;
                            // i-- makes the loop process this slot again.
                            if (((targetControl shr targetShift) and 0xFFL) == 128L) {
                                // Move the entry to the empty slot.
                                controlWords[targetWord] = ((0xFFL shl targetShift).inv() and targetControl) or
                                        ((slotHash and 0x7F).toLong() shl targetShift)
                                controlWords[slotWord] = (controlWords[slotWord] and (0xFFL shl slotShift).inv()) or
                                        (128L shl slotShift)
                                keys[targetIndex] = keys[i]
                                keys[i] = null
                                values[targetIndex] = values[i]
                                values[i] = 0
                            } else {
                                // Swap with the displaced entry and process this slot again.
                                controlWords[targetWord] = ((slotHash and 0x7F).toLong() shl targetShift) or
                                        ((0xFFL shl targetShift).inv() and targetControl)
                                val tmpKey = keys[targetIndex]
                                keys[targetIndex] = keys[i]
                                keys[i] = tmpKey
                                val tmp = values[targetIndex]
                                values[targetIndex] = values[i]
                                values[i] = tmp
                                i--
                            }

                            // There is a mirror of the control bytes at the end of the array,
                            // keep it in sync with the first word.
                            controlWords[controlWords.size - 1] =
                                (controlWords[0] and 0x00FF_FFFF_FFFF_FFFF) or 0x8000_0000_0000_0000uL.toLong()
                            i++
                        }

                        growthLeft = OpenHashSizes.growthLeftFor(capacityMask) - size
                    } else {
                        // Grow the table and reinsert every full slot.
                        val newSize = OpenHashSizes.nextCapacity(capacityMask)
                        val oldControl = control
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacityMask = capacityMask
                        // allocate subtracts the unchanged size, so growthLeft already accounts
                        // for the entries moved below.
                        allocate(newSize)
                        val newControl0 = control
                        val newKeys = keys
                        val newValues = values
                        val newCapacity = capacityMask
                        for (i in 0 until oldCapacityMask) {
                            // Control values below 128 are full slots; empty, deleted and sentinel
                            // bytes are skipped.
                            if (((oldControl[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 128L) {
                                val oldKey = oldKeys[i]
                                val movedKeyHash = (oldKey?.hashCode() ?: 0) * -862048943
                                val movedHash = movedKeyHash xor (movedKeyHash shl 16)
                                val movedIndex = findFirstEmpty(movedHash ushr 7)
                                val newControlIndex = movedIndex shr 3
                                val newControlShift = (movedIndex and 7) shl 3
                                val newControl = (newControl0[newControlIndex] and (0xFFL shl newControlShift).inv()) or
                                        ((movedHash and 0x7F).toLong() shl newControlShift)
                                newControl0[newControlIndex] = newControl

                                // There is a mirror of the control bytes at the end of the array,
                                // keep it in sync.
                                newControl0[(((movedIndex - 7) and newCapacity) + (newCapacity and 7)) shr 3] = newControl

                                // Move the entry over to the new arrays.
                                newKeys[movedIndex] = oldKey
                                newValues[movedIndex] = oldValues[i]
                            }
                        }
                    }
                    // The table changed, so the free slot is searched again.
                    newIndex = findFirstEmpty(hash0)
                }
                size++
                val growth = growthLeft
                val controlIndex = newIndex shr 3
                val controlWord = control[controlIndex]
                val newControlShift = (newIndex and 7) shl 3
                // growthLeft drops only when an empty slot is filled, not a deleted one.
                growthLeft = growth - (if (((controlWord shr newControlShift) and 0xFFL) == 128L) 1 else 0)
                val capacity = capacityMask
                val newControl = (controlWord and (0xFFL shl newControlShift).inv()) or
                        (hash1.toLong() shl newControlShift)
                control[controlIndex] = newControl

                // There is a mirror of the control bytes at the end of the array,
                // keep it in sync.
                control[(((newIndex - 7) and capacity) + (capacity and 7)) shr 3] = newControl
                // A new slot is returned inverted (negative) so callers can tell it from an
                // existing key's slot.
                return newIndex.inv()
            }
            step += 8
            index = (index + step) and lastIndex
        }
    }

    fun allocate(capacity: Int) {
        capacityMask = if (capacity > 0) {
            // Capacity is at least 7 once non-zero; zero means the shared empty control array.
            max(7, -1 ushr capacity.countLeadingZeroBits())
        } else {
            0 // empty map
        }
        val newControl: LongArray = if (capacityMask == 0) {
            OpenHashSizes.EMPTY
        } else {
            // One control byte per slot plus the sentinel and a cloned group, packed into longs.
            val controlSize = ((capacityMask + 15) and 7.inv()) shr 3
            LongArray(controlSize).apply {
                fill(0x8080808080808080UL.toLong(), 0, controlSize)
            }
        }
        control = newControl
        val lastControlIndex = capacityMask shr 3
        // Mark the sentinel byte after the last slot.
        val sentinel = 0xFFL shl ((capacityMask and 7) shl 3)
        newControl[lastControlIndex] = (newControl[lastControlIndex] and sentinel.inv()) or sentinel
        growthLeft = OpenHashSizes.growthLeftFor(capacityMask) - size
        keys = arrayOfNulls<Any?>(capacityMask)
        values = IntArray(capacityMask)
    }

    /**
     * The slot is marked deleted, not empty, so probes for other keys keep walking past it.
     * growthLeft is not restored and the value is left in place.
     */
    fun eraseSlot(offset: Int) {
        size--
        val capacity = capacityMask
        val control0 = offset shr 3
        val controlShift = (offset and 7) shl 3
        // Mark the slot as deleted (0b1111_1110).
        val controlWord =
            (control[control0] and (0xFFL shl controlShift).inv()) or (254L shl controlShift)
        control[control0] = controlWord

        // There is a mirror of the control bytes at the end of the array,
        // keep it in sync.
        control[(((offset - 7) and capacity) + (capacity and 7)) shr 3] = controlWord
        keys[offset] = null
    }

    /**
     * Overwrites the key as well as the value, whether the slot was found or newly claimed.
     */
    fun store(value: Int, key: K) {
        var index = findOrInsert(key)
        if (index < 0) {
            index = index.inv() // does NOT exist
        }

        keys[index] = key
        values[index] = value
    }

    init {
        // Only negative capacities are rejected here.
        if (initialCapacity < 0) {
            ErrorUtils.fail("Capacity must be a positive value.")
        }

        allocate(
            OpenHashSizes.capacityFor(initialCapacity)
        )
    }
}
