/*
 * Snapshot-aware integer bit set. The current value lives in FlagsRecord objects reached from
 * head, and reads go through SnapshotSupport.readable. setFlag writes a record for the current
 * snapshot under SnapshotSupport.lock and then reports the write through notifyWrite. FlagsRecord
 * copies bits between records and creates new records for a given snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

import kotlin.Unit;

public final class SnapshotIntFlags implements StateObject {
    public FlagsRecord head;

    public static final class FlagsRecord extends StateRecord {

        public int bits;

        public FlagsRecord(long id, int bits) {
            super(id);
            this.bits = bits;
        }

        @Override
        public final void a(StateRecord stateRecord) {
            stateRecord.getClass();
            // A record of any other StateRecord type fails the cast with ClassCastException.
            this.bits = ((FlagsRecord) stateRecord).bits;
        }

        @Override
        public final StateRecord b() {
            SnapshotHandle.companion.getClass();
            return c(SnapshotSupport.currentSnapshot().getId());
        }

        @Override
        public final StateRecord c(long id) {
            return new FlagsRecord(id, this.bits);
        }
    }

    public SnapshotIntFlags(int i) {
        SnapshotHandle.companion.getClass();
        long id = SnapshotSupport.currentSnapshot().getId();
        this.head = new FlagsRecord(id, i);
    }

    public final void setFlag(int mask, boolean enabled) {
        int set = enabled ? mask : 0;
        int current = ((FlagsRecord) SnapshotSupport.readable(this.head)).bits;
        // Clears the mask bits, then sets them again only when enabled: with current 0b0101, mask
        // 0b0100 and enabled false the result is 0b0001; with mask 0b0010 and enabled true it is
        // 0b0111.
        int updated = (current & (~mask)) | set;
        // When the bits are unchanged, both the locked write and the notifyWrite call are skipped.
        if (current != updated) {
            FlagsRecord record = this.head;
            SnapshotHandle snapshot;
            synchronized (SnapshotSupport.lock) {
                SnapshotHandle.companion.getClass();
                snapshot = SnapshotSupport.currentSnapshot();
                ((FlagsRecord) SnapshotSupport.writableRecord(record, this, snapshot)).bits = updated;
                Unit unit = Unit.INSTANCE;
            }
            SnapshotSupport.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void t(StateRecord stateRecord) {
        this.head = (FlagsRecord) stateRecord;
    }

    @Override
    public final StateRecord u() {
        return this.head;
    }
}
