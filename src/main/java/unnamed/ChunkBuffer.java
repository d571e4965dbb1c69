/*
 * Gathers the bytes of one unit type into a growable array that keeps a three-byte prefix before
 * the payload. startIfMatches turns collection on only when the given type equals targetType.
 * append copies bytes while collection is on, and trimAndFinish drops trailing bytes and marks the
 * unit completed. reset clears both flags but keeps the data.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {

    public byte[] data;

    /**
     * Includes the prefix, so the payload size is length minus 3.
     */
    public int length;

    public final int targetType;

    public boolean active;

    public boolean completed;

    public ChunkBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // Data is written after a fixed three-byte prefix ending in 1.
        this.data = new byte[initialCapacity + 3];
        this.data[2] = 1;
    }

    public final void append(byte[] source, int offset, int limit) {
        byte[] target;
        if (!this.active) {
            return;
        }
        int count = limit - offset;
        byte[] current = this.data;
        int used = this.length;
        if (current.length < used + count) {
            // Grows to twice the needed size: with 13 slots and length 3, appending 12 bytes needs
            // 15 and yields a 30-byte array.
            target = Arrays.copyOf(current, (used + count) * 2);
            this.data = target;
        } else {
            target = current;
        }
        System.arraycopy(source, offset, target, this.length, count);
        this.length += count;
    }

    public final boolean trimAndFinish(int i) {
        if (!this.active) {
            return false;
        }
        this.length -= i;
        this.active = false;
        this.completed = true;
        return true;
    }

    public final void reset() {
        this.active = false;
        this.completed = false;
    }

    public final void startIfMatches(int i) {
        SharedUtils.checkStateOnly(!this.active);
        this.active = i == this.targetType;
        if (this.active) {
            this.length = 3;
            this.completed = false;
        }
    }
}
