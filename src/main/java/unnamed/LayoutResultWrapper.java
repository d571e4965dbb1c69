/*
 * Wraps a measure result so that its placement step also prunes precomposed slots. n() writes
 * index into state.e, runs the wrapped result's n(), then scans the state's slot map. Every entry
 * whose id is absent from the slot-id list, or sits at or past state.e, is removed, and the step
 * ends by calling state.e with state.d. The remaining accessors forward to delegate, not to
 * result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutResultWrapper implements MeasureResult {
    public final androidx.compose.ui.layout.j state;
    public final int index;
    public final MeasureResult result;
    public final MeasureResult delegate;

    public LayoutResultWrapper(MeasureResult delegate, androidx.compose.ui.layout.j state, int index, MeasureResult result) {
        this.state = state;
        this.index = index;
        this.result = result;
        this.delegate = delegate;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final void n() {
        int index = this.index;
        androidx.compose.ui.layout.j state = this.state;
        // Set first, because the scan below compares each slot's position against state.e.
        state.e = index;
        this.result.n();
        MutableVector slotIds = state.m;
        OpenAddressingMap slots = state.l;
        // Walk the occupied map entries and drop those whose ids are no longer in the kept range.
        long[] control = slots.control;
        // Each control word covers eight slots (entry = group * 8 + slot). The scan runs from
        // group 0 through control.length - 2 and is skipped entirely when that index is negative.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A group holding any occupied byte (high bit clear, as tested below) can never
                // match the mask, so such groups are always scanned; groups that do match are
                // passed over.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every group before lastGroup and 7 for the last one. For
                    // example, with lastGroup 3, group 2 gives ~(-1) = 0 and count 8, while group
                    // 3 gives ~0 = -1 and count 7; the break below then ends the loop.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // The low byte belongs to the current slot, and a value below 128 marks an
                        // occupied entry.
                        if ((word & 255) < 128) {
                            int entry = (group << 3) + slot;
                            Object slotId = slots.keys[entry];
                            SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle = (SubcomposeLayoutState.PrecomposedSlotHandle) slots.values[entry];
                            int position = slotIds.indexOf(slotId);
                            // An entry is dropped when its id is missing from slotIds or sits at
                            // or beyond state.e; ids before state.e are kept.
                            if (position < 0 || position >= state.e) {
                                if (position >= 0) {
                                    Object[] content = slotIds.content;
                                    Object previous = content[position];
                                    // The list position is overwritten with the REMOVED marker
                                    // rather than deleted, so the positions of other ids do not
                                    // shift during the scan.
                                    content[position] = SlotIdMarkers.REMOVED;
                                }
                                // The handle is disposed only when state.j.a accepts the id, but
                                // the map entry is removed either way.
                                if (state.j.a(slotId)) {
                                    precomposedSlotHandle.dispose();
                                }
                                slots.removeAt(entry);
                            }
                        }
                        // Moves the next slot's control byte into the low byte.
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        state.e(state.d);
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int a() {
        return this.delegate.a();
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int c() {
        return this.delegate.c();
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Map l() {
        return this.delegate.l();
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Function1 o() {
        return this.delegate.o();
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Function2 p() {
        return this.delegate.p();
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Function1 q() {
        return this.delegate.q();
    }
}
