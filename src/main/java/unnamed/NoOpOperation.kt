/*
 * Defines a change operation whose apply step only clears the slot table writer, with one shared
 * DEFAULT instance for reuse.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

public class NoOpOperation : ChangeOperation() {
    override fun OperationStack.Args.apply(
        applier: Applier<*>,
        slots: SlotTableWriter,
        rememberManager: RememberManager,
        errorContext: OperationErrorContext?,
    ) {
        slots.clear()
    }

    companion object {
        val DEFAULT = NoOpOperation()
    }
}
