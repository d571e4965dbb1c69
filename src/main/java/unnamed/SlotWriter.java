/*
 * Writes slot values for groups of a SlotTable. Group records live in an int array and the values
 * in one shared Object array. seekGroup sets the write window slotIndex..slotEnd: either past a
 * group's existing slots, or inside a free range claimed by reserveFreeSlots. appendSlot fills
 * that window. When the window is full, it commits the written count, then grows or allocates the
 * group's storage. It then stores the value, reclaims the free range and seeks the group again.
 */
package unnamed;

public final class SlotWriter {
    public int reservedCount;
    public int dataStart;
    public int slotIndex;
    public int slotEnd;
    public boolean isInsertion;
    public int groupStart;
    public int groupEnd;
    public int dataEnd;
    public final androidx.compose.runtime.composer.linkbuffer.a_2 linkBuffer;
    public final boolean ownsBuffer;
    public final SlotTable table;
    public int anchorIndex;
    public final AnchorList groupStarts;
    public int parentAnchor;
    public final AnchorList anchorStack;
    public Object[] slots;

    public SlotWriter(SlotTable table, boolean z, boolean z1) {
        this(new androidx.compose.runtime.composer.linkbuffer.a_2(0, table, z, z1, 1, null), z, z1);
    }

    public SlotWriter(androidx.compose.runtime.composer.linkbuffer.a_2 linkBuffer, boolean ownsBuffer, boolean z) {
        this.linkBuffer = linkBuffer;
        this.ownsBuffer = ownsBuffer;
        table = linkBuffer.b_4;
        int last = -1;
        anchorIndex = -1;
        groupStarts = new AnchorList();
        int next = linkBuffer.a;
        if (next != -1) {
            int[] groups = table.groups;
            int previous;
            // Follow the link chain up to its last entry
            while (true) {
                previous = last;
                last = next;
                if (last < 0) {
                    break;
                }
                next = groups[last + 1];
            }
            // previous holds the last non-negative link once next goes negative. For example, the
            // chain 0 → 6 → -1 leaves parentAnchor at 6.
            last = previous;
        }
        parentAnchor = last;
        anchorStack = new AnchorList();
        // Cached array; appendSlot reloads it because allocation may replace table.slots.
        this.slots = table.slots;
    }

    public final void appendSlot(Object value) {
        int slotIndex = this.slotIndex;
        if (slotIndex < slotEnd) {
            Object[] slots = this.slots;
            this.slotIndex = slotIndex + 1;
            slots[slotIndex] = value;
            return;
        }
        int group = this.anchorIndex;
        // Commits first, so the group record reflects every value written before storage moves.
        int count = commitSlots(group);
        int groupStart = this.groupStart;
        int groupEnd = this.groupEnd;
        SlotTable table = this.table;
        if (groupStart != groupEnd) {
            int dataEnd = this.dataEnd;
            // If nothing was allocated past the reserved range, its unused tail is handed back by
            // lowering freeSlotStart to dataEnd.
            if (groupEnd == table.slotsEnd) {
                table.freeSlotStart = dataEnd;
            }
            this.groupStart = 0;
            this.dataEnd = 0;
            this.groupEnd = 0;
        }
        int[] groups = table.groups;
        // Offset 5 of a group record holds its packed slot address: low 4 bits size - 1, the rest the start
        int index = group + 5;
        int address = groups[index];
        if (address == -1) {
            // -1 marks a group with no slots yet; room is made for the committed values plus this
            // one.
            address = table.allocateSlots(count + 1);
            groups[index] = address;
        } else {
            int size = (address & 0xf) + 1;
            int start = address >> 4;
            // Address 642 decodes to size 3 at start 40. Nibble 15 is an escape, and the real size
            // then comes from the large-size table.
            if (size > 15) {
                size = table.largeSizes().sizeAt(start);
            }
            if (count >= size) {
                // The group is full, so it grows by one slot; resizeSlots returns the new packed
                // address.
                address = table.resizeSlots(group, size, count + 1);
            }
        }
        Object[] tableSlots = table.slots;
        // The value lands right after the committed ones, e.g. start 40 with count 3 writes index
        // 43.
        tableSlots[(address >> 4) + count] = value;
        this.slots = tableSlots;
        reserveFreeSlots();
        seekGroup(group);
    }

    public final void reserveFreeSlots() {
        SlotTable table = this.table;
        int start = table.freeSlotStart;
        // Claims everything from freeSlotStart to the table end. Moving freeSlotStart keeps a
        // later claim from overlapping this one.
        int end = table.freeSlotStart = table.slotsEnd;
        long range = start & 0xffffffffL | (end & 0xffffffffL) << 32;
        int rangeStart = (int) range;
        groupStart = rangeStart;
        dataEnd = rangeStart;
        groupEnd = (int) (range >>> 32);
    }

    public final void seekGroup(int group) {
        SlotTable table = this.table;
        int address = table.groups[group + 5];
        if (address != -1) {
            int size = (address & 0xf) + 1;
            int start = address >> 4;
            int length = size > 15 ? table.largeSizes().sizeAt(start) : size;
            dataStart = start;
            // Placing slotIndex at slotEnd means the next append takes appendSlot's slow path.
            slotIndex = slotEnd = start + length;
            isInsertion = false;
            return;
        }
        // A group without slots writes from dataEnd within the reserved range, bounded by
        // groupEnd.
        slotIndex = dataStart = dataEnd;
        slotEnd = groupEnd;
        isInsertion = true;
    }

    public final int commitSlots(int group) {
        if (group < 0) {
            return 0;
        }
        SlotTable table = this.table;
        int[] groups = table.groups;
        int slotIndex = this.slotIndex;
        int dataStart = this.dataStart;
        if (slotIndex > dataStart) {
            if (isInsertion) {
                int count = slotIndex - dataStart;
                int address = SlotAddress.pack(dataStart, count);
                if (count > 15) {
                    table.largeSizes().setSize(dataStart, count);
                }
                // Moving dataEnd past the inserted values makes the next inserting group start
                // after them.
                dataEnd = slotIndex;
                groups[group + 5] = address;
                return count;
            }
            int count = slotIndex - dataStart;
            int size = slotEnd - dataStart;
            if (size != count) {
                if (count == size) {
                    int address = groups[group + 5];
                    return count;
                }
                // The group kept existing storage; it grows when more values were written and
                // shrinks when fewer were.
                if (count > size) {
                    table.resizeSlots(group, size, count);
                    return count;
                }
                int index = group + 5;
                int address = table.shrinkSlots(groups[index], size, count);
                table.groups[index] = address;
            }
            return count;
        }
        // No values were written, so the group is marked as having no slots.
        groups[group + 5] = -1;
        return 0;
    }
}
