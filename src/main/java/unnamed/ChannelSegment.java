/*
 * Holds one block of channel cells, each stored as an element and state pair in a single atomic
 * array, and handles cancellation of a sender or receiver parked in one of those cells. States
 * change only by compare-and-set, so concurrent resumers and cancellers agree on one outcome per
 * cell. resumeCell reads a cell's state, moves a parked waiter to an interrupted state, clears its
 * element and, for senders, passes the dropped element to the channel's undelivered-element
 * handler when one is set. releaseSegment optionally reports the cell's absolute position to the
 * channel and then always signals the base segment that a cell was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Waiter;

public final class ChannelSegment extends LinkedSegment {
    /**
     * Interleaved storage: cell i keeps its element at slot 2i and its state at slot 2i+1, so the
     * array has SEGMENT_SIZE * 2 entries and all slots start null.
     */
    public final AtomicReferenceArray cells;
    public final kotlinx.coroutines.channels.b channel;

    public ChannelSegment(long id, ChannelSegment prev, kotlinx.coroutines.channels.b channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.cells = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE * 2);
    }

    /**
     * Succeeds only if the state slot holds expected; once another thread has stored a different
     * value the loop stops and reports false.
     */
    public final boolean compareAndSetState(int index, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray;
        // For cell 3 the state lives at slot 7 and the element at slot 6.
        int i = (index * 2) + 1;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(i, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.cells.get((index * 2) + 1);
    }

    /**
     * When closed is true, the cell's position across the whole channel is passed to the channel
     * before the base segment is told a cell was cleaned.
     */
    public final void releaseSegment(int index, boolean closed) {
        if (closed) {
            kotlinx.coroutines.channels.b channel = this.channel;
            // Held as a long so that id * SEGMENT_SIZE is computed in 64 bits; for segment id 2
            // and cell 5 the value passed is 2 * SEGMENT_SIZE + 5.
            long j = ChannelStates.SEGMENT_SIZE;
            channel.d0((id * j) + index);
        }
        // Runs on both paths, whether or not the channel was notified.
        onCellCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }

    @Override // unnamed.LinkedSegment
    public final int segmentSize() {
        return ChannelStates.SEGMENT_SIZE;
    }

    @Override // unnamed.LinkedSegment
    public final void resumeCell(CoroutineContext context, int index) {
        Function1 onUndelivered;
        int i = ChannelStates.SEGMENT_SIZE;
        // indices in the upper half of the range belong to senders
        boolean isSender = index >= i;
        if (isSender) {
            index -= i;
        }
        // Read once before the loop so the element can still be handed to the undelivered handler
        // after the cell is cleared.
        Object element = this.cells.get(index * 2);
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof Waiter;
            kotlinx.coroutines.channels.b channel = this.channel;
            // Only a Waiter or a WrappedWaiter in the cell is cancelled by compare-and-set; every
            // other state is handled by the branches below.
            if (!isWaiter && !(state instanceof WrappedWaiter)) {
                // Already interrupted: the element is dropped and, for a sender, the handler is
                // called, but releaseSegment is skipped on this path.
                if (state == ChannelStates.INTERRUPTED_SEND || state == ChannelStates.INTERRUPTED_RCV) {
                    setElement(index, null);
                    if (isSender) {
                        onUndelivered = channel.b_4;
                        if (onUndelivered != null) {
                            ChannelCallbacks.callUndeliveredElementHandler(onUndelivered, element, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A resume is in progress, so the loop spins and re-reads the state until it
                // settles.
                if (state == ChannelStates.RESUMING_BY_EB || state == ChannelStates.RESUMING_BY_RCV) {
                    continue;
                } else {
                    // A completed receive, a buffered element or a closed channel needs no action;
                    // any other state is reported as an illegal state.
                    if (state != ChannelStates.DONE_RCV && state != ChannelStates.BUFFERED && state != ChannelStates.CHANNEL_CLOSED) {
                        Errors.throwIllegalState(Helpers.prefixed(state, "unexpected state: "));
                    }
                    return;
                }
            }
            // Losing the race means the state changed under us, so the loop re-reads and decides
            // again.
            if (!compareAndSetState(index, state, isSender ? ChannelStates.INTERRUPTED_SEND : ChannelStates.INTERRUPTED_RCV)) {
                continue;
            } else {
                setElement(index, null);
                // Receivers pass true and so notify the channel of this cell's position; senders
                // pass false.
                releaseSegment(index, !isSender);
                if (isSender) {
                    onUndelivered = channel.b_4;
                    if (onUndelivered != null) {
                        ChannelCallbacks.callUndeliveredElementHandler(onUndelivered, element, context);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
