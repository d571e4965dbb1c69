/*
 * Keeps per-thread-bucket stacks of RecycledBuffer objects so that buffers can be reused. A
 * thread's id picks a slot, and each slot holds a singly linked stack whose head limit records the
 * pool size. While a thread works on a slot it swaps in the EMPTY sentinel, and another thread
 * that finds EMPTY there creates or drops a buffer instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObjectPool2 {
    public static final int SLOT_COUNT;
    public static final AtomicReference[] slots;
    public static final RecycledBuffer EMPTY;

    static {
        EMPTY = new RecycledBuffer(new byte[0], 0, 0, false, false);

        // Rounds 2×CPUs−1 down to a power of two, so masking an id with SLOT_COUNT−1 gives a valid
        // index. For example, 4 CPUs give 7 and then 4 slots, and 1 CPU gives 1 slot.
        int slotCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        SLOT_COUNT = slotCount;

        AtomicReference[] refs = new AtomicReference[slotCount];
        for (int i = 0; i < slotCount; i++) {
            refs[i] = new AtomicReference();
        }

        slots = refs;
    }

    public static final void recycle(RecycledBuffer buffer) {
        // A buffer still linked to neighbours is rejected through ErrorReporter3 and not pooled.
        if (buffer.next != null || buffer.prev != null) {
            ErrorReporter3.fail("Failed requirement.");
            return;
        }
        if (buffer.shared) {
            return;
        }

        int slotIndex = (int)(Thread.currentThread().getId() & SLOT_COUNT - 1);

        AtomicReference slot = slots[slotIndex];

        // Taking the slot by swapping in EMPTY acts as a lock. If EMPTY was already there, the
        // slot is busy and this buffer is dropped.
        RecycledBuffer previous = (RecycledBuffer) slot.getAndSet(EMPTY);
        if (previous == EMPTY) {
            return;
        }

        int nextSize = 0;
        if (previous != null) {
            nextSize = previous.limit;
        }

        // The head's limit holds the pooled total. Once it reaches 65536, which is 8 buffers of
        // 8192, the previous stack is restored and the new buffer is discarded.
        if (nextSize >= 65536) {
            slot.set(previous);
            return;
        }

        buffer.next = previous;
        buffer.pos = 0;
        // Pushing onto an empty slot sets limit 8192, and the eighth push sets 65536.
        buffer.limit = nextSize + 8192;

        slot.set(buffer);
    }

    public static final RecycledBuffer obtain() {
        int slotIndex = (int)(Thread.currentThread().getId() & SLOT_COUNT - 1);
        AtomicReference slot = slots[slotIndex];

        RecycledBuffer previous = (RecycledBuffer) slot.getAndSet(EMPTY);
        if (previous == EMPTY) {
            // The slot is busy, so a fresh buffer is returned and the slot is left for its current
            // holder to restore.
            return new RecycledBuffer();
        }

        if (previous == null) {
            // The null is put back because the swap above left EMPTY in the slot.
            slot.set(null);
            return new RecycledBuffer();
        }

        slot.set(previous.next);
        previous.next = null;
        // Limit is reset because in the pool it held the running total rather than the buffer's
        // own limit.
        previous.limit = 0;

        return previous;
    }
}
