/*
 * Replays a stored change by moving the applier down through each node of an array, in array
 * order.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

class ApplyArrayChange : Operation(objects = 1) {
    override fun apply(
        arguments: Operations.OperationArgs,
        applier: Applier<*>,
        slots: SlotTable,
        rememberManager: RememberManager,
        errorContext: OperationErrorContext
    ) {
        // Slot 0 must hold an Array, or the cast throws; an empty array leaves the applier where
        // it was.
        val arr = arguments.getObject(0) as Array<Any?>
        for (node: Any? in arr) {
            @Suppress("UNCHECKED_CAST")
            (applier as Applier<Any?>).down(node)
        }
    }

    companion object {
        @JvmField
        val DEFAULT = ApplyArrayChange()
    }
}
