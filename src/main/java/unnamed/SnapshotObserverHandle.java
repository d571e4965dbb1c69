/*
 * Handle whose dispose replaces the shared apply-observer list with CollectionsKt.b0 applied to
 * the block and the current list, reading and writing it inside SnapshotObservers.lock so the two
 * steps stay together for other holders of that lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final Function2 block;

    public SnapshotObserverHandle(Function2 block) {
        this.block = block;
    }

    @Override
    public final void dispose() {
        Function2 items = this.block;
        synchronized (SnapshotObservers.lock) {
            SnapshotObservers.setApplyObservers(CollectionsKt.b0(items, SnapshotObservers.getApplyObservers()));
            Unit unit = Unit.INSTANCE;
        }
    }
}
