/*
 * Holds a fixed-capacity slot array along with a size count, a ready flag and a current Format2
 * value.
 */
package unnamed;

public final class SlotBuffer {
    public Format2 current;
    public final SlotEntry[] slots;
    public boolean ready = false;
    public int size;

    public SlotBuffer(int capacity) {
        this.slots = new SlotEntry[capacity];
    }
}
