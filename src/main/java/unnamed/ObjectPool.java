/*
 * Hands out reusable slots from a lazily created array and keeps a count of how many are taken.
 * acquire and release both mutate the array, count and scan position under the pool's monitor,
 * then adjust the optional counter and resume waiters after leaving it. Subclasses decide how the
 * array and each slot are created. getSemaphore creates the counter on first use from the count at
 * that moment, and later acquire and release calls move it by one each.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ObjectPool {
    /**
     * Number of slots currently taken; acquire adds one and release subtracts one.
     */
    public int count;
    /**
     * Array position where the next acquire starts scanning, kept one past the last slot taken.
     */
    public int nextIndex;
    public PoolSlot[] slots;
    public CounterState semaphore;

    /**
     * Lazily creates the counter under the same monitor, seeded with the current taken count so it
     * matches the pool from the start.
     */
    public final CounterState getSemaphore() {
        CounterState counter;
        synchronized (this) {
            counter = this.semaphore;
            if (counter == null) {
                counter = new CounterState(this.count);
                this.semaphore = counter;
            }
        }
        return counter;
    }

    public final PoolSlot acquire() {
        CounterState counter;
        PoolSlot slot;
        synchronized (this) {
            PoolSlot[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = allocateSlots();
                this.slots = slotArray;
            } else if (this.count >= slotArray.length) {
                Object copy = Arrays.copyOf(slotArray, slotArray.length * 2);
                slotArray = (PoolSlot[]) copy;
                this.slots = slotArray;
            }
            int i = this.nextIndex;
            // round-robin scan from the last position until a slot can be taken
            while (true) {
                slot = slotArray[i];
                // Empty entries are filled on demand, so slots are created only when the scan
                // reaches them.
                if (slot == null) {
                    slot = allocateSlot();
                    slotArray[i] = slot;
                }
                i++;
                if (i >= slotArray.length) {
                    i = 0;
                }
                if (slot.tryAcquire(this)) {
                    break;
                }
            }
            // Saving the position after the taken slot spreads later acquires around the array
            // instead of always starting at 0.
            this.nextIndex = i;
            this.count++;
            counter = this.semaphore;
        }
        // The counter is updated outside the monitor, and only if getSemaphore has already created
        // it.
        if (counter != null) {
            counter.adjust(1);
        }
        return slot;
    }

    public final void release(PoolSlot slot) {
        CounterState counter;
        Continuation[] continuations;
        synchronized (this) {
            // When the last taken slot is returned, scanning restarts from index 0.
            int i = this.count - 1;
            this.count = i;
            counter = this.semaphore;
            if (i == 0) {
                this.nextIndex = 0;
            }
            continuations = slot.free(this);
        }
        // Continuations returned by the slot are resumed after leaving the monitor, so resumed
        // code does not run while the pool's lock is held; null entries are skipped.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
        }
        if (counter != null) {
            counter.adjust(-1);
        }
    }

    public abstract PoolSlot allocateSlot();

    public abstract PoolSlot[] allocateSlots();
}
