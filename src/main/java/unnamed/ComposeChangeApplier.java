/*
 * Applies a recorded Compose change list to a slot table opened from the resolved changes. Changes
 * run through the delegate ChangeList, and the table is committed only when all of them succeed.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;

import kotlin.Unit;

public final class ComposeChangeApplier extends ChangeApplierBase {
    public final ChangeList delegate = new ChangeList();

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final void apply(SpanList changes, Applier applier, RememberEventDispatcher rememberManager, ComposeErrorContext errorContext) {
        SlotTable table = SpanUtils.resolve(changes).openTable();
        try {
            applyChanges(applier, table, rememberManager, errorContext);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Close without committing when applying fails
            table.close(false);
            throw e;
        }
        // Reached only when applyChanges returned normally, so a commit never follows a failed
        // apply.
        table.close(true);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public final void applyChanges(Applier applier, SlotTable slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        // The delegate holds the recorded operations; clear and isEmpty work on the same list.
        this.delegate.execute(applier, slots, rememberManager, errorContext);
    }
}
