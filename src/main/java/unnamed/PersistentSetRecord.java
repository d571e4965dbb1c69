/*
 * Snapshot state record holding a persistent set and a version. a copies both fields from another
 * record. b and c build records that share the same set, for the current snapshot id or a given
 * one, with version left at 0.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;

import kotlin.Unit;

public final class PersistentSetRecord extends StateRecord {
    public PersistentSet state;
    public int version;

    @Override
    public final void a(StateRecord stateRecord) {
        synchronized (SnapshotSync.lock) {
            // The cast throws ClassCastException for another record type. Holding
            // SnapshotSync.lock means code taking the same lock never sees state and version
            // half-copied.
            this.state = ((PersistentSetRecord) stateRecord).state;
            this.version = ((PersistentSetRecord) stateRecord).version;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final StateRecord b() {
        final long snapshotId = SnapshotAccess.current().getSnapshotId();
        final PersistentSet state = this.state;
        return new PersistentSetRecord(snapshotId, state);
    }

    @Override
    public final StateRecord c(long snapshotId) {
        final PersistentSet state = this.state;
        return new PersistentSetRecord(snapshotId, state);
    }

    public PersistentSetRecord(long snapshotId, PersistentSet<Object> state) {
        super(snapshotId);
        this.state = state;
    }
}
