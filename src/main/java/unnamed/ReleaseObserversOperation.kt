/*
 * Change operation that reads one object and one int argument. An incoming RememberObserverHolder
 * goes to rememberManager.h before the object is written into the current group's slot. The
 * replaced value goes to rememberManager.g if it is a holder, or has c() called if it is an
 * androidx.compose.runtime.h.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext

object ReleaseObserversOperation : ChangeOperation(1, 1) {

    override fun applyChanges(
        args: OperationQueue.Arguments,
        applier: Applier<*>,
        slots: SlotTableWriter,
        rememberManager: RememberManager,
        errorContext: OperationErrorContext
    ) {
        val value = args.getObject(0)
        val groupSlotIndex = args.getInt(0)
        if (value is RememberObserverHolder) {
            // This runs before the slot write, so the incoming value is handled first.
            rememberManager.h(value)
        }
        // The int argument is the slot index within the current group; replaceSlot returns the
        // previous occupant.
        val instance = slots.replaceSlot(slots.currentGroup, groupSlotIndex, value)
        if (instance is RememberObserverHolder) {
            rememberManager.g(instance)
        } else if (instance is androidx.compose.runtime.h) {
            instance.c()
        }
    }
}
