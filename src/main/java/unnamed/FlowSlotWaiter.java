/*
 * A flow slot that records a position in the flow passed as its pool. `allocate` takes the flow's
 * current `i` as its index and lowers the flow's `j` to it when that is smaller. `free` resets the
 * slot and returns the continuations that the flow's `v` yields for the released index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowSlotWaiter extends AbstractFlowSlot {
    public kotlinx.coroutines.b handle;
    /**
     * -1 means the slot is free; any value of 0 or more means it is allocated.
     */
    public long index = -1L;

    @Override
    public final boolean allocate(ObjectPool objectPool) {
        kotlinx.coroutines.flow.d1 flow = (kotlinx.coroutines.flow.d1) objectPool;
        // An already allocated slot refuses a second allocation.
        if (this.index >= 0) {
            return false;
        }
        long startIndex = flow.i;
        if (startIndex < flow.j) {
            flow.j = startIndex;
        }
        this.index = startIndex;
        return true;
    }

    @Override
    public final Continuation[] free(ObjectPool objectPool) {
        kotlinx.coroutines.flow.d1 flow = (kotlinx.coroutines.flow.d1) objectPool;
        long previousIndex = this.index;
        this.index = -1L;
        this.handle = null;
        // Uses the index saved before the reset, since the field is already -1.
        return flow.v(previousIndex);
    }
}
