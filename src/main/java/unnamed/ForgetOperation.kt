/*
 * Change operation taking one object argument. Applying it casts that object to
 * androidx.compose.runtime.h and passes it to rememberManager.e, ignoring the applier, slots and
 * errorContext.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

object ForgetOperation : ChangeOperation(objects = 1) {

    override fun applyChanges(
        args: OperationQueue.Arguments,
        applier: Applier<*>,
        slots: SlotTableWriter,
        rememberManager: RememberManager,
        errorContext: OperationErrorContext
    ) {
        rememberManager.e(args.getObject(0) as androidx.compose.runtime.h)
    }
}
