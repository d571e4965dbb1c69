/*
 * Looks up an Anchor's current index in a SlotStore and reads that slot's key or source info. Each
 * call repeats the anchor-to-index lookup, so the results follow the slot's present position.
 */
package unnamed;

import androidx.compose.runtime.Anchor;

public final class SlotAnchorLayoutInfo extends AnchorLookup {
    public final SlotStore slots;

    public SlotAnchorLayoutInfo(final SlotStore slotStore) {
        this.slots = slotStore;
    }

    @Override
    public final int keyOf(Anchor anchor) {
        return this.slots.keyAt(this.slots.indexOf(AnchorUtils.handleOf(anchor)));
    }

    @Override
    public final GroupSourceInfo sourceInfoOf(Anchor anchor) {
        return this.slots.sourceInfoAt(this.slots.indexOf(AnchorUtils.handleOf(anchor)));
    }
}
