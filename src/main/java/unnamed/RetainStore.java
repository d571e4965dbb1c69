/*
 * Keeps retained values in a ro6 table and provides deactivate. It scans every occupied slot,
 * calls a() on each RetainObserver it finds, including observers nested inside ko6 lists, and then
 * calls g() on the table.
 */
package unnamed;

import androidx.compose.runtime.retain.RetainObserver;
import androidx.compose.runtime.retain.RetainedValuesStore;

public final class RetainStore implements RetainedValuesStore {
    public boolean deactivated;
    public boolean disposed;
    /**
     * A new store begins active and neither deactivated nor disposed. The deactivate shown here
     * does not change these flags.
     */
    public boolean active = true;
    public final ro6 values = new ro6(0, 1, null);

    public final void deactivate() {
        ro6 values = this.values;
        Object[] valueArray = values.c;
        long[] metadata = values.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walks the control bytes group by group and visits every occupied slot.
            while (true) {
                long word = metadata[group];
                // Each long packs 8 one-byte control entries. This test skips a whole group only
                // when its bits show that no slot in it is occupied.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The result is 8 for every group except the last, which yields 7. With group
                    // 2 and lastGroup 2, ~0 >>> 31 is 1, so 8 − 1 = 7.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte below 128, meaning its high bit is clear, marks an
                        // occupied slot whose value sits at index group*8 + slot.
                        if ((0xffL & word) < 128L) {
                            Object value = valueArray[(group << 3) + slot];
                            if (value instanceof ko6) {
                                androidx.collection.g list = (ko6) value;
                                Object[] content = list.a;
                                int size = list.b;
                                for (int index = 0; index < size; index++) {
                                    Object item = content[index];
                                    if (item instanceof RetainObserver) {
                                        ((RetainObserver) item).a();
                                    }
                                }
                            } else if (value instanceof RetainObserver) {
                                ((RetainObserver) value).a();
                            }
                        }
                        // Shifting right by one byte brings the next slot's control byte into the
                        // low bits.
                        word >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so reaching it ends the scan
                    // early.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // g() runs after all observers have been visited, and it runs even when the table has no
        // groups.
        values.g();
    }
}
