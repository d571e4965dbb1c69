/*
 * Defines a change-list operation carrying two object arguments. apply passes both to the
 * applier's a method, casting the second to a Function2, and DEFAULT offers one shared instance.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

class SetContentOperation : Operation(objects = 2) {
    override fun apply(
        args: Operations.OperationArgs,
        applier: Applier<*>,
        slots: SlotTable,
        rememberManager: RememberManager,
        errorContext: OperationErrorContext,
    ) {
        applier.a(args.getObject(0), args.getObject(1) as Function2<*, *, *>)
    }

    companion object {
        @JvmField
        val DEFAULT: SetContentOperation = SetContentOperation()
    }
}
